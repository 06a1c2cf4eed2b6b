package ru.gardetra.sbis.map.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes

/**
 * Вспомогательный класс для вьюшек маркеров.
 */
internal object ViewUtil {

    /** Создать вьюшку из разметки [layoutRes] без родителя. */
    fun getView(context: Context, @LayoutRes layoutRes: Int): View =
        LayoutInflater.from(context).inflate(layoutRes, null, false)

    /** Измерить, разместить по своему размеру и нарисовать [view] в изображение. */
    fun toBitmap(view: View): Bitmap {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        val width = view.measuredWidth.coerceAtLeast(1)
        val height = view.measuredHeight.coerceAtLeast(1)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
