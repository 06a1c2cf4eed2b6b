package ru.gardetra.sbis.catalog_screens.presentation

import androidx.databinding.BindingAdapter
import kotlin.ranges.IntRange
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Подсветка в тексте участков, подходящих строке поиска
 *
 * @param searchRange индексы начала и конца подходящих строке поиска участков текста
 */
@BindingAdapter("search_range", requireAll = false)
fun SbisTextView.setSearchText(searchRange: List<Pair<Int, Int>>?) {
    // No ranges (null before a model is bound, or an empty list) is passed on as null.
    with(searchRange.orEmpty()) {
        if (isEmpty()) {
            setTextWithHighlightRanges(text, null)
        } else {
            // IntRange includes its end, so Pair(2, 5) becomes 2..5.
            setTextWithHighlightRanges(text, map { IntRange(it.first, it.second) })
        }
    }
}
