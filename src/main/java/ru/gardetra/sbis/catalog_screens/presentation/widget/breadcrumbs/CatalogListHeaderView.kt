package ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Шапка списка каталога: путь к открытой папке («Каталог / Напитки / Соки»).
 * Пустой путь прячет шапку.
 */
class CatalogListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val pathView = TextView(context).apply { maxLines = 1 }

    init {
        orientation = HORIZONTAL
        addView(pathView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setPath(emptyList())
    }

    /** Показывает путь из названий папок [titles], от корня к открытой. */
    fun setPath(titles: List<String>) {
        pathView.text = titles.joinToString(PATH_SEPARATOR)
        visibility = if (titles.isEmpty()) GONE else VISIBLE
    }

    private companion object {
        const val PATH_SEPARATOR = " / "
    }
}
