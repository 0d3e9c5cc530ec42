// Stand-in for the Tencent ad SDK, not rebuilt: a native ad load answers at once with no ad.
package com.qq.e.ads.nativ

import android.content.Context

class NativeUnifiedAD(context: Context, private val posId: String, private val listener: AdListener) {
    interface AdListener {
        fun onNoAD(message: String)
    }

    fun loadData(count: Int) = listener.onNoAD("no ad for $posId")
}
