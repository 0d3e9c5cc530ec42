package app.ixverio

import android.app.Application
import app.core.frame.common.manager.ActivityManager
import com.zaltavia.utils.ResUtils

/** The knzq app: hands its context to the utils and to ActivityManager. */
class KnzqApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ResUtils.init(this)
        ActivityManager.getInstance().init(this)
    }
}
