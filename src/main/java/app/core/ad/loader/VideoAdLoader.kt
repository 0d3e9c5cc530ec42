package app.core.ad.loader

import android.app.Activity

/** A reward video loader that is ready to load as soon as it is made. */
class VideoAdLoader(activity: Activity) : RewardAdLoader(activity) {
    init {
        prepare()
    }
}
