package ru.gardetra.sbis.common.util.statemachine

/**
 * Машина состояний сессии: события ввода отдаются текущему состоянию, события перехода
 * ([SessionStateEvent]) превращаются в новое состояние фабрикой [stateFactory]
 * (null - перехода нет).
 */
class SessionStateMachine(private val stateFactory: (SessionStateEvent) -> SessionState?) {

    /** Текущее состояние. */
    var state: SessionState? = null
        private set

    /** Перейти в состояние [newState]: выйти из текущего и выполнить действия входа нового. */
    fun setState(newState: SessionState) {
        state?.onUnset()
        state = newState
        newState.onSet(this)
    }

    /** Переход по событию [event]. */
    fun fire(event: SessionStateEvent) {
        stateFactory(event)?.let(::setState)
    }

    /** Отдать событие [event] текущему состоянию; false, если оно его не обрабатывает. */
    fun post(event: Any): Boolean = state?.handle(event) ?: false
}
