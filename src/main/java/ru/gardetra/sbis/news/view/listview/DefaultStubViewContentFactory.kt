package ru.gardetra.sbis.news.view.listview

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.info_decl.news.ui.config.NewsEmptyViewParamsFactory
import ru.gardetra.sbis.news.R

/**
 * Фабрика заглушки ленты: пустая лента, пустой поиск или фильтр, а для ошибки - заглушка с кнопкой перезагрузки.
 *
 * @param context контекст экрана
 * @param onReloadClick нажатие на "Обновить" в заглушке ошибки
 * @param emptyViewParamsFactory заглушка пустой ленты от приложения, null - стандартная
 */
class DefaultStubViewContentFactory @JvmOverloads constructor(
    private val context: Context,
    private val onReloadClick: () -> Unit,
    private val emptyViewParamsFactory: NewsEmptyViewParamsFactory? = null
) {

    /** Заглушка для текста [errorId]. */
    fun create(@StringRes errorId: Int): StubViewContent = when (errorId) {
        NewsEmptyViewCase.NEWS_LIST_JUST_EMPTY.key ->
            emptyViewParamsFactory?.createEmptyViewContent(context)
                ?: ImageStubContent(StubViewImageType.EMPTY, errorId)
        NewsEmptyViewCase.EMPTY_LIST_BY_SEARCH_REQUEST.key ->
            ImageStubContent(StubViewImageType.NO_SEARCH_RESULTS, errorId)
        NewsEmptyViewCase.NEWS_LIST_EMPTY_CAUSE_FILTER.key ->
            ImageStubContent(StubViewImageType.EMPTY, errorId)
        // Остальные тексты - ошибки синхронизации: их можно повторить
        else -> ImageStubContent(
            StubViewImageType.ERROR,
            errorId,
            R.string.news_stub_reload,
            mapOf(R.string.news_stub_reload to onReloadClick)
        )
    }
}
