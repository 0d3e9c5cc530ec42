package com.zaltavia.module_ad.manager

import android.app.Activity
import android.widget.FrameLayout
import app.core.ad.loader.RewardAdLoader
import app.core.ad.util.TTAdManagerHolder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative

/** Loads the native express ads of the answer page, one for each of its containers. */
class AnswerNativeExpressManager(private val activity: Activity?) {
    private var loadListener: RewardAdLoader.OnLoadListener? = null

    /** Told when a shown ad is closed; the ad SDK stand-in shows none. */
    private var closeListener: RewardAdLoader.OnCloseListener? = null

    fun setOnLoadListener(listener: RewardAdLoader.OnLoadListener) {
        loadListener = listener
    }

    fun setOnCloseListener(listener: RewardAdLoader.OnCloseListener) {
        closeListener = listener
    }

    fun loadAds(vararg containers: FrameLayout) {
        val slot = AdSlot.Builder().setAdCount(containers.size).build()
        TTAdManagerHolder.get()?.createAdNative(activity ?: return)?.loadNativeExpressAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) {
                loadListener?.onLoadFailed(message)
            }
        })
    }
}
