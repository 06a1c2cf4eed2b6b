/*
 * Clips a Fresco image to a shape drawable. onDraw draws the image into an offscreen layer, then
 * draws a mask bitmap of the shape over it with DST_IN, so image pixels remain only where the mask
 * is opaque. maskBitmap() builds the mask lazily and caches it in mask. setShape and onSizeChanged
 * clear that cache, so the next draw rebuilds the mask at the current size.
 */
package ru.gardetra.sbis.fresco_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Изображение Fresco, обрезанное по форме: видно только там, где непрозрачна форма
 * (например, круг).
 */
class ShapedDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    private var shape: Drawable? = null
    private var mask: Bitmap? = null
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_IN scales the image's alpha by the mask's alpha, so a half-transparent mask edge
        // gives a half-transparent image edge.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /** Форма изображения; null — без обрезки. */
    fun setShape(shape: Drawable?) {
        this.shape = shape
        mask = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mask = null
    }

    override fun onDraw(canvas: Canvas) {
        val currentMask = maskBitmap()
        if (currentMask == null) {
            super.onDraw(canvas)
            return
        }
        // The layer keeps DST_IN from also cutting whatever is already on the canvas below the
        // view.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.onDraw(canvas)
        canvas.drawBitmap(currentMask, 0f, 0f, maskPaint)
        canvas.restoreToCount(layer)
    }

    private fun maskBitmap(): Bitmap? {
        val currentShape = shape ?: return null
        // Before layout the size is 0, so no mask is built and onDraw draws the image unclipped.
        if (width <= 0 || height <= 0) return null
        mask?.let { return it }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
            currentShape.setBounds(0, 0, width, height)
            currentShape.draw(Canvas(bitmap))
            mask = bitmap
        }
    }
}
