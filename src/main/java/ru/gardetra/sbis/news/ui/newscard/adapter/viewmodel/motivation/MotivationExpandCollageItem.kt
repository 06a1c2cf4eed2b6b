package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Переключатель блока получателей: [expand] — нажатие развернёт список, иначе свернёт в коллаж.
 */
class MotivationExpandCollageItem(val expand: Boolean) : UniversalBindingItem("motivation_expand_collage") {

    override fun getChangePayload(newItem: UniversalBindingItem): Any? =
        (newItem as? MotivationExpandCollageItem)?.expand
}
