/*
 * Keeps the operator list in a ViewModel, so the shown items survive screen recreation; it starts
 * as an empty list.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorItem

/**
 * Список операторов, переживающий пересоздание экрана.
 */
class CRMAnotherOperatorListViewModel : ViewModel() {

    var items: List<CRMAnotherOperatorItem> = emptyList()
}
