package ru.gardetra.sbis.common.util.statemachine

import io.reactivex.disposables.CompositeDisposable

/**
 * Состояние [SessionStateMachine]: обработчики событий по их типу и действия при входе в состояние.
 * Подписки из [disposer] освобождаются при выходе из состояния.
 */
abstract class SessionState {

    /** Подписки, живущие, пока состояние текущее. */
    val disposer = CompositeDisposable()

    private val onSetActions = mutableListOf<() -> Unit>()
    private val handlers = mutableMapOf<Class<*>, (Any) -> Unit>()
    private var machine: SessionStateMachine? = null

    /** Добавить действие, выполняемое при каждом входе в состояние. */
    fun addOnSetAction(action: () -> Unit) {
        onSetActions += action
    }

    /** Обработчик событий типа [EVENT]; повторная регистрация заменяет прежний. */
    inline fun <reified EVENT : Any> event(noinline handler: (EVENT) -> Unit) {
        addEventHandler(EVENT::class.java, handler)
    }

    /** @see event */
    fun <EVENT : Any> addEventHandler(type: Class<EVENT>, handler: (EVENT) -> Unit) {
        handlers[type] = { handler(type.cast(it)!!) }
    }

    /** Запросить у машины переход по событию [event]. */
    fun fire(event: SessionStateEvent) {
        machine?.fire(event)
    }

    /** Обработать событие; false, если у состояния нет обработчика его типа. */
    fun handle(event: Any): Boolean {
        val handler = handlers[event.javaClass] ?: return false
        handler(event)
        return true
    }

    internal fun onSet(machine: SessionStateMachine) {
        this.machine = machine
        onSetActions.forEach { it() }
    }

    internal fun onUnset() {
        disposer.clear()
        machine = null
    }
}
