package ru.obnera.design.view

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Утилиты размеров view.
 */
object SabyClientsViewUtils {

    /** [dp] в px по плотности экрана устройства. */
    @JvmStatic
    @Px
    fun getDp(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).roundToInt()
}
