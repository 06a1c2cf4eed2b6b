package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.socnet.generated.MotivationRecipient

/**
 * Маппер получателей благодарности в элементы списка карточки.
 */
internal interface MotivationRecipientMapper {

    /** Развернуть ([expanded]) или свернуть в коллаж блок нескольких получателей. */
    fun setExpanded(expanded: Boolean)

    /** Элементы списка для получателей [recipients]. */
    fun apply(recipients: List<MotivationRecipient>): List<UniversalBindingItem>
}
