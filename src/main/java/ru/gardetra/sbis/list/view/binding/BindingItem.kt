package ru.gardetra.sbis.list.view.binding

import androidx.annotation.LayoutRes

/**
 * Элемент списка, который привязывается к разметке [layoutId] через data binding.
 *
 * @property data данные элемента (вью-модель разметки)
 * @property layoutId разметка элемента
 * @property variableId идентификатор переменной разметки (BR), в которую кладутся [data]
 */
data class BindingItem<T>(
    val data: T,
    @LayoutRes val layoutId: Int = 0,
    val variableId: Int = 0
)
