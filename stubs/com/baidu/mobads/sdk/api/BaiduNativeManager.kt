// Stand-in for the Baidu ad SDK, not rebuilt: a feed ad load answers at once with no ad.
package com.baidu.mobads.sdk.api

import android.content.Context

class RequestParameters private constructor(val downloadAppConfirmPolicy: Int) {
    class Builder {
        private var policy = 0

        fun downloadAppConfirmPolicy(policy: Int) = apply { this.policy = policy }

        fun build() = RequestParameters(policy)
    }
}

class BaiduNativeManager(context: Context, private val adPlaceId: String) {
    interface FeedAdListener {
        fun onNativeFail(code: Int, message: String)
    }

    fun loadFeedAd(request: RequestParameters, listener: FeedAdListener) = listener.onNativeFail(-1, "no ad for $adPlaceId")
}
