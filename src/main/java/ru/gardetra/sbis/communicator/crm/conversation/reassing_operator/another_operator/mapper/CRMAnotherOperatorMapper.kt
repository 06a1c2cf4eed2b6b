package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper

import ru.gardetra.sbis.consultations.generated.OperatorModel

/**
 * Маппер операторов в элементы списка: сначала операторы в сети, внутри — по имени.
 */
class CRMAnotherOperatorMapper {

    fun map(operators: List<OperatorModel>): List<CRMAnotherOperatorItem> = operators
        .map { CRMAnotherOperatorItem(it.id, it.name, it.channelId, it.groupId, it.isOnline) }
        .sortedWith(compareBy<CRMAnotherOperatorItem> { !it.isOnline }.thenBy { it.name.lowercase() })
}
