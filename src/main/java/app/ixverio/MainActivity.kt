/*
 * Launcher: sets the splash background for the XKWY variant, then adds the answer fragment over
 * the window content.
 */
package app.ixverio

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.splash.SplashBackground
import com.zaltavia.frame.api.enum_.SystemEnum
import com.zaltavia.module_mine.fragment.AnswerGFragment

/** The launcher: this build's splash background, then the answer screen. */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashBackground.setSplashBackground(this, SystemEnum.XKWY.id)
        // Skipped after recreation, when the fragment manager already restores the page; adding
        // again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, AnswerGFragment.newInstance()).commit()
        }
    }
}
