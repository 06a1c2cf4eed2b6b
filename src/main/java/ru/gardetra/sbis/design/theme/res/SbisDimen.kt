/*
 * Describes a size given in pixels, in dp or as a dimension resource, each turned into whole
 * pixels by getDimenPx for a context. Pixels pass through unchanged, dp are scaled by display
 * density and rounded, and resources are read with getDimensionPixelSize.
 */
package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Размер, заданный разными способами.
 */
sealed interface SbisDimen {

    /** Размер в px. */
    @androidx.annotation.Px
    fun getDimenPx(context: Context): Int

    /** Задан в px. */
    data class Px(@androidx.annotation.Px val dimenPx: Int) : SbisDimen {
        override fun getDimenPx(context: Context): Int = dimenPx
    }

    /** Задан в dp. */
    data class Dp(val dimenDp: Float) : SbisDimen {
        /**
         * Rounds to nearest: 1.5 dp at density 1.5 is 2.25 px, which gives 2.
         */
        override fun getDimenPx(context: Context): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimenDp, context.resources.displayMetrics).roundToInt()
    }

    /** Задан ресурсом. */
    data class Res(@DimenRes val dimenRes: Int) : SbisDimen {
        override fun getDimenPx(context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)
    }
}
