package ru.gardetra.sbis.design.period_picker.view.period_picker.big.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.Action
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.PeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.PeriodPickerStoreImpl

/**
 * Фабрика store большого пикера периода с периодом, заданным при открытии.
 */
internal class PeriodPickerStoreFactory(
    private val storeFactory: StoreFactory,
    private val startPeriod: Calendar?,
    private val endPeriod: Calendar?,
    private val presetStartPeriod: Calendar?,
    private val presetEndPeriod: Calendar?,
    private val mode: SbisPeriodPickerMode
) {

    /** Store с состоянием из [stateKeeper], если оно сохранено. */
    fun create(
        stateKeeper: StateKeeper,
        selectionType: SbisPeriodPickerSelectionType,
        displayedRange: SbisPeriodPickerRange
    ): PeriodPickerStore = PeriodPickerStoreImpl(
        storeFactory = storeFactory,
        repository = object : CalendarStorageRepository {},
        stateKeeper = stateKeeper,
        actions = listOf(Action.LoadDayCounters),
        selectionType = selectionType,
        markerType = MarkerType.MARKER,
        isCompact = mode == SbisPeriodPickerMode.COMPACT,
        dayCountersRepository = null,
        displayedRange = displayedRange,
        startSelectionDate = startPeriod,
        endSelectionDate = endPeriod,
        presetStartDate = presetStartPeriod,
        presetEndDate = presetEndPeriod,
        isDayAvailable = null,
        dayCustomTheme = { SbisPeriodPickerDayCustomTheme() },
        isFragment = true,
    )
}
