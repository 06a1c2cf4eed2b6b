package ru.gardetra.sbis.base_components.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Базовый холдер списка, показывающий данные типа [T]; сам по себе - пустая строка списка.
 */
open class AbstractViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    /** Показать [dataModel]. Наследники дополняют отображение, вызывая базовую реализацию. */
    open fun bind(dataModel: T) = Unit
}
