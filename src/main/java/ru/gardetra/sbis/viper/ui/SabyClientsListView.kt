/*
 * A FrameLayout that creates a vertical RecyclerView sized to fill it and adds it as a child at
 * construction. The RecyclerView is exposed through recyclerView, so callers set its adapter and
 * other options themselves.
 */
package ru.gardetra.sbis.viper.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Список экрана: вертикальный [RecyclerView] во всю область вью.
 */
open class SabyClientsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Список элементов. */
    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    init {
        addView(recyclerView)
    }
}
