/*
 * Builds a full-width text button row in code and sends every tap on it to onClick. The holder
 * adds no binding of T of its own.
 */
package ru.obnera.design.adapter.holder.hiddenregistry

import android.view.ViewGroup
import android.widget.TextView
import ru.obnera.design.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Кнопка "Показать все" под коротким списком: открывает полный реестр.
 */
class HiddenRegistryButtonHolder<T>(parent: ViewGroup, private val onClick: () -> Unit) : AbstractViewHolder<T>(
    TextView(parent.context).apply {
        id = R.id.obnera_design_to_hidden_registry_button
        /**
         * MATCH_PARENT width makes the button span the list, and its height follows the text.
         */
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setText(R.string.obnera_design_to_hidden_registry_button_title)
    }
) {

    init {
        itemView.setOnClickListener { onClick() }
    }
}
