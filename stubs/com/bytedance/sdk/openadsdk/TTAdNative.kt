// Stand-in for the Pangolin ad SDK, not rebuilt: a reward video loads, plays at once and reports its
// reward; feed and native express loads answer at once with no ad.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.content.Context

class AdSlot private constructor(val codeId: String, val adCount: Int) {
    class Builder {
        private var codeId = ""
        private var adCount = 1

        fun setCodeId(codeId: String) = apply { this.codeId = codeId }

        fun setImageAcceptedSize(width: Int, height: Int) = this

        fun setAdCount(adCount: Int) = apply { this.adCount = adCount }

        fun build() = AdSlot(codeId, adCount)
    }
}

class TTAdManager {
    fun createAdNative(context: Context) = TTAdNative()
}

class TTAdNative {
    interface FeedAdListener {
        fun onError(code: Int, message: String)
    }

    interface RewardVideoAdListener {
        fun onError(code: Int, message: String)

        fun onRewardVideoAdLoad(ad: TTRewardVideoAd)
    }

    fun loadFeedAd(slot: AdSlot, listener: FeedAdListener) = listener.onError(-1, "no feed ad for ${slot.codeId}")

    fun loadNativeExpressAd(slot: AdSlot, listener: FeedAdListener) = listener.onError(-1, "no express ad for ${slot.codeId}")

    fun loadRewardVideoAd(slot: AdSlot, listener: RewardVideoAdListener) = listener.onRewardVideoAdLoad(TTRewardVideoAd())
}

class TTRewardVideoAd {
    interface InteractionListener {
        fun onRewardVerify()

        fun onAdClose()
    }

    fun showRewardVideoAd(activity: Activity, listener: InteractionListener) {
        listener.onRewardVerify()
        listener.onAdClose()
    }
}
