/*
 * Small stateless extensions for the storekeeper screens: they register RxJava disposables,
 * provide data-binding adapters for search highlighting and visibility, look up resources and
 * theme attributes, and find delegates in a DelegationAdapter. setSearchText hands the matching to
 * findRanges and the range builders, and visibleIsNotEmpty reuses visible.
 */
package ru.gardetra.sbis.commonstorekeeper

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.commonstorekeeper.data.SearchMode
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight.SearchRangeBuilder
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight.SubstringSearchRangeBuilder
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight.WordsSearchRangeBuilder
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight.findRanges
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * This is the reversed form of CompositeDisposable.add, so an Rx chain can end with
 * .add(container), and the container then disposes of it.
 */
fun Disposable.add(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

@BindingAdapter(value = ["set_search_text", "search_mode"], requireAll = false)
fun SbisTextView.setSearchText(
    searchText: String?,
    searchMode: SearchMode?
) {
    // An empty or null query sets the current text again with no ranges, which clears the
    // highlight from a previous query.
    if (searchText.isNullOrEmpty()) {
        setTextWithHighlightRanges(text, null)
        return
    }
    // A missing mode falls back to COMPLEX, which gives findRanges both the substring builder and
    // the word builder.
    val searchRangeBuilder: Array<SearchRangeBuilder> = when (searchMode ?: SearchMode.COMPLEX) {
        SearchMode.SUBSTRING -> arrayOf(SubstringSearchRangeBuilder())
        SearchMode.BY_WORDS -> arrayOf(WordsSearchRangeBuilder())
        SearchMode.COMPLEX -> arrayOf(
            SubstringSearchRangeBuilder(),
            WordsSearchRangeBuilder()
        )
    }

    // Null text yields no ranges, and matching ignores diacritics.
    val ranges = text?.findRanges(searchText, isDiacriticInsensitive = true, *searchRangeBuilder) ?: emptySet()
    val highlightRange = ranges.map {
        // The end of each range is cut by one, e.g. a found range 2..5 is highlighted as 2..4.
        IntRange(it.first, it.last - 1)
    }

    setTextWithHighlightRanges(text, highlightRange)

}
/**
 * Валидация визуальности виду.
 * @param visible Признак видимости
 */
@BindingAdapter("visible")
fun View.visible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Blank text also hides the view with GONE, not only empty text; e.g. "  " hides it.
 */
@BindingAdapter("visible_is_not_empty")
fun View.visibleIsNotEmpty(text: String?) {
    visible(
        !text.isNullOrBlank()
    )
}

/**
 * Unlike visible, false keeps the view's space in the layout.
 */
@BindingAdapter("visible_or_invisible")
fun View.visibleOrInvisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

val View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE

/**
 * This only changes the existing layout params, so the new width shows only after a later layout
 * pass.
 */
fun View.changeWidthNotUpdate(width: Int) {
    layoutParams.width = width
}

fun View.getString(@StringRes resID: Int): String = context.getString(resID)

fun View.getString(
    @StringRes
    resID: Int,
    vararg formatArgs: Any
): String = context.getString(resID, *formatArgs)

/**
 * Удаляет все пробелы из строки
 * @return Новая строка без пробелов
 */
fun String.removeSpaces(): String = replace(" ", "")

/**
 * If the theme does not resolve the attribute, this throws Resources.NotFoundException with the
 * attribute id.
 */
fun Context.getDataFromAttr(@AttrRes attr: Int, resolveRefs: Boolean = true): Int =
    ThemeUtil.getDataFromAttrOrNull(this, attr, resolveRefs) ?: throw Resources.NotFoundException(attr.toString())

/**
 * The new subscription replaces the one held by the SerialDisposable, and the previous one is
 * disposed of.
 */
fun Disposable.set(disposable: SerialDisposable) {
    disposable.set(this)
}

/**
 * Поиск делегата адаптера по его классу.
 */
fun <T : DelegationAdapter, R : AdapterDelegate<*>> T.getAdapterDelegate(clazz: Class<R>): AdapterDelegate<*>? {
    val delegates = delegatesManager.delegates
    for (i in 0 until delegates.size()) {
        // Entries are checked in index order, and the first instance of clazz wins, so a subclass
        // of clazz matches too.
        val delegate: AdapterDelegate<*>? = delegates.get(delegates.keyAt(i)) as? AdapterDelegate<*>
        if (delegate != null && clazz.isInstance(delegate)) {
            return delegate
        }
    }
    return null
}

/**
 * Поиск viewType адаптера-делегата по его классу.
 */
fun <T : DelegationAdapter, R : AdapterDelegate<*>> T.getViewTypeAdapterDelegate(clazz: Class<R>): Int? {
    val delegates = delegatesManager.delegates
    for (i in 0 until delegates.size()) {
        val key = delegates.keyAt(i)
        val delegate: AdapterDelegate<*>? = delegates.get(key) as? AdapterDelegate<*>
        if (delegate != null && clazz.isInstance(delegate)) {
            // The key that the delegate is registered under is its view type.
            return key
        }
    }
    return null
}
