package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

/**
 * Действия, запускаемые при старте store.
 */
internal sealed interface Action {

    /** Загрузить счётчики дней отображаемого периода. */
    object LoadDayCounters : Action
}
