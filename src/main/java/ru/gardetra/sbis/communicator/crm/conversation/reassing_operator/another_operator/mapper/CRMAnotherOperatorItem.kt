package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper

import java.util.UUID

/**
 * Оператор в списке выбора.
 */
data class CRMAnotherOperatorItem(
    val id: UUID,
    val name: String,
    val channelId: UUID?,
    val groupId: UUID?,
    val isOnline: Boolean
)
