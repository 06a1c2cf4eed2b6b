package ru.gardetra.sbis.catalog_common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Однострочный текст, который не влезает, обрезается затуханием у правого края вместо многоточия.
 */
class TextViewShadowEllipsize @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = null
        isHorizontalFadingEdgeEnabled = true
    }
}
