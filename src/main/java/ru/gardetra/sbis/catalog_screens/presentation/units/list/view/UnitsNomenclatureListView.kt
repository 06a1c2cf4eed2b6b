/*
 * RecyclerView that installs a LinearLayoutManager, vertical by default, in its constructor, so
 * layouts only need to attach an adapter.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Вертикальный список единиц измерения и упаковок.
 */
class UnitsNomenclatureListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
    }
}
