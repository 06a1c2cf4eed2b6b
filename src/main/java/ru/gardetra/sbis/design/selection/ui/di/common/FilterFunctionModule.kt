package ru.gardetra.sbis.design.selection.ui.di.common

import io.reactivex.functions.BiFunction
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Фильтр элементов выбора: заголовок содержит строку поиска без учёта регистра; пустая строка - все.
 */
class FilterFunctionModule {

    /** @SelfDocumented */
    fun providesFilterFunction(): BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> =
        BiFunction { items, query -> if (query.isBlank()) items else items.filter { it.title.contains(query.trim(), ignoreCase = true) } }
}
