package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.Calendar
import kotlinx.parcelize.Parcelize

/**
 * Mvi-store отображения пикера периода.
 */
internal interface PeriodPickerStore : Store<Intent, PeriodPickerStore.State, PeriodPickerStore.Label> {

    /**
     * Состояние пикера.
     *
     * @property startDate начало выбранного периода (без времени)
     * @property endDate конец выбранного периода; null - выбрано только начало
     * @property isSingleMode выбор одного дня
     * @property dayCounters счётчики дней: время начала дня в мс -> счётчик
     */
    @Parcelize
    data class State(
        val startDate: Calendar? = null,
        val endDate: Calendar? = null,
        val isSingleMode: Boolean = false,
        val dayCounters: Map<Long, Int> = emptyMap()
    ) : Parcelable

    /** Одноразовые события пикера. */
    sealed interface Label {

        /** Выбран период с [start] по [end]. */
        data class PeriodSelected(val start: Calendar, val end: Calendar) : Label
    }
}
