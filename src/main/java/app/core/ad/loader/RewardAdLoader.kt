/*
 * Drives one reward video for the given activity: prepare creates the SDK loader, the setters
 * store the two callbacks, and load requests a video and plays it on that activity as soon as it
 * arrives. Calling load before prepare does nothing, because the loader is still null. A listener
 * that is left unset simply drops its calls.
 */
package app.core.ad.loader

import android.app.Activity
import app.core.ad.util.TTAdManagerHolder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/** Loads a reward video from the ad SDK once prepared, and plays it on the activity. */
open class RewardAdLoader(private val activity: Activity) {
    /** Told whether the video loaded. */
    interface OnLoadListener {
        fun onLoaded() {}

        fun onLoadFailed(message: String)
    }

    /** Told when the video rewards the user, and when it closes. */
    interface OnCloseListener {
        fun onReward() {}

        fun onClose() {}
    }

    private var adNative: TTAdNative? = null
    private var loadListener: OnLoadListener? = null
    private var closeListener: OnCloseListener? = null

    fun prepare() {
        // Stays null when the holder returns no manager, and then every later load is skipped.
        adNative = TTAdManagerHolder.get()?.createAdNative(activity)
    }

    fun setOnLoadListener(listener: OnLoadListener) {
        loadListener = listener
    }

    fun setOnCloseListener(listener: OnCloseListener) {
        closeListener = listener
    }

    fun load() {
        adNative?.loadRewardVideoAd(AdSlot.Builder().build(), object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                loadListener?.onLoadFailed(message)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // The load listener hears of success before showRewardVideoAd is called.
                loadListener?.onLoaded()
                ad.showRewardVideoAd(activity, object : TTRewardVideoAd.InteractionListener {
                    override fun onRewardVerify() {
                        closeListener?.onReward()
                    }

                    override fun onAdClose() {
                        closeListener?.onClose()
                    }
                })
            }
        })
    }
}
