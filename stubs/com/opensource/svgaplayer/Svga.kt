// Stand-in for the SVGA player, a renderer that is not rebuilt: the parser reads the asset as a
// plain image, and the view shows that image once its animation starts.
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.ImageView
import java.io.IOException

class SVGAVideoEntity(val image: Bitmap)

class SVGAParser(private val context: Context) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion) {
        val image = try {
            context.assets.open(name).use(BitmapFactory::decodeStream)
        } catch (e: IOException) {
            null
        }
        if (image == null) callback.onError() else callback.onComplete(SVGAVideoEntity(image))
    }
}

class SVGAImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    var clearsAfterStop = true
    var isAnimating = false
        private set
    private var videoItem: SVGAVideoEntity? = null

    fun setVideoItem(videoItem: SVGAVideoEntity) {
        this.videoItem = videoItem
    }

    fun startAnimation() {
        setImageBitmap(videoItem?.image ?: return)
        isAnimating = true
    }
}
