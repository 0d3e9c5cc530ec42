package app.core.ad.util

import com.bytedance.sdk.openadsdk.TTAdManager

/** Holds the one ad manager of the Pangolin SDK. */
object TTAdManagerHolder {
    private val manager by lazy { TTAdManager() }

    fun get(): TTAdManager? = manager
}
