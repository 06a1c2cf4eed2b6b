package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorItem

/**
 * Стор экрана передачи консультации другому оператору.
 */
interface CRMAnotherOperatorStore : Store<CRMAnotherOperatorStore.Intent, CRMAnotherOperatorStore.State, CRMAnotherOperatorStore.Label> {

    sealed interface Intent {
        /** Поиск оператора. */
        data class Search(val query: String) : Intent
        /** Передать консультацию оператору. */
        data class Reassign(val operator: CRMAnotherOperatorItem, val message: String?) : Intent
    }

    /**
     * @property query строка поиска
     * @property operators найденные операторы
     * @property inProgress идёт передача консультации
     */
    data class State(
        val query: String = "",
        val operators: List<CRMAnotherOperatorItem> = emptyList(),
        val inProgress: Boolean = false
    )

    sealed interface Label {
        /** Консультация передана, экран закрывается. */
        object Reassigned : Label
        /** Не удалось загрузить операторов или передать консультацию. */
        data class Error(val message: String?) : Label
    }
}
