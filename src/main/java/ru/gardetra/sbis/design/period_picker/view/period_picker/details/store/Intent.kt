package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import java.util.Calendar

/**
 * Намерения пользователя в пикере периода.
 */
internal sealed interface Intent {

    /** Нажатие на день [date]. */
    data class DayClick(val date: Calendar) : Intent

    /** Сбросить выбор. */
    object ResetSelection : Intent
}
