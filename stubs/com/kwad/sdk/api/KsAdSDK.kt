// Stand-in for the Kuaishou ad SDK, not rebuilt: a native ad load answers at once with no ad.
package com.kwad.sdk.api

class KsScene private constructor(val posId: Long, val adNum: Int) {
    class Builder(private val posId: Long) {
        private var adNum = 1

        fun adNum(adNum: Int) = apply { this.adNum = adNum }

        fun build() = KsScene(posId, adNum)
    }
}

class KsLoadManager {
    interface NativeAdListener {
        fun onError(code: Int, message: String)
    }

    fun loadNativeAd(scene: KsScene, listener: NativeAdListener) = listener.onError(-1, "no native ad for ${scene.posId}")
}

object KsAdSDK {
    fun getLoadManager(): KsLoadManager? = KsLoadManager()
}
