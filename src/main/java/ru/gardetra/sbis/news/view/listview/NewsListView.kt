package ru.gardetra.sbis.news.view.listview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.view.list.SbisListView

/**
 * Список ленты новостей: заглушка пустой ленты или ошибки строится фабрикой [stubContentFactory].
 */
class NewsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisListView(context, attrs) {

    /** Фабрика содержимого заглушки; без неё заглушка не показывается. */
    var stubContentFactory: DefaultStubViewContentFactory? = null

    /** Показать заглушку для текста [errorId]. */
    fun showStubView(@StringRes errorId: Int) {
        val factory = stubContentFactory ?: return
        showStub(factory.create(errorId))
    }
}
