/*
 * Tracks the resumed activity by receiving every activity lifecycle callback once init registers
 * it with the Application. Only resume and pause act: resume stores a weak reference, which does
 * not stop the activity from being collected, and currentActivity returns null after that activity
 * pauses until the next resume.
 */
package app.core.frame.common.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Knows the resumed activity; the Application registers it at start. */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {
    private var current: WeakReference<Activity>? = null

    fun init(application: Application) = application.registerActivityLifecycleCallbacks(this)

    fun currentActivity(): Activity? = current?.get()

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check keeps a pause from an older activity from clearing a newer one.
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
