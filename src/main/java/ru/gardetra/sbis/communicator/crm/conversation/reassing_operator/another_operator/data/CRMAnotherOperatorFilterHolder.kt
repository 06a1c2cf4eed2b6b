package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data

import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams
import ru.gardetra.sbis.consultations.generated.OperatorFilter

/**
 * Текущий фильтр списка операторов: консультация и строка поиска.
 */
class CRMAnotherOperatorFilterHolder(private val params: CRMAnotherOperatorParams) {

    /** Строка поиска, пустая — все операторы. */
    var query: String = ""

    /** Фильтр контроллера для текущей строки поиска. */
    fun buildFilter(): OperatorFilter =
        OperatorFilter(params.consultationId, params.channelId, query.trim().ifEmpty { null })
}
