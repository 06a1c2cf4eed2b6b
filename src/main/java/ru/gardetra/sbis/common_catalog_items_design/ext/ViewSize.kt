package ru.gardetra.sbis.common_catalog_items_design.ext

import android.view.View
import kotlin.math.roundToInt

/** Размер [dp] в пикселях экрана вью. */
fun View.getSize(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
