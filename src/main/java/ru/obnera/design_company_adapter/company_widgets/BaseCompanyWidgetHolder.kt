package ru.obnera.design_company_adapter.company_widgets

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Базовый холдер виджета компании: вертикальный [container], в который наследник кладёт свой [widget].
 * Нажатия на элементы виджета уходят в [clicks].
 */
abstract class BaseCompanyWidgetHolder<W : View, T : Any>(
    parent: ViewGroup,
    protected val clicks: Subject<T>
) : AbstractViewHolder<BaseItem<Any>>(
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {

    /** Контейнер холдера. */
    val container: LinearLayout get() = itemView as LinearLayout

    /** Виджет, который показывает данные. */
    abstract val widget: W
}
