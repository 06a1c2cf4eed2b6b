package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerRouter
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView

/**
 * Модуль большого пикера периода.
 */
internal class PeriodPickerModule {

    /** @SelfDocumented */
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /** @SelfDocumented */
    fun providePeriodPickerStoreFactory(
        storeFactory: StoreFactory,
        startPeriod: Calendar?,
        endPeriod: Calendar?,
        presetStartPeriod: Calendar?,
        presetEndPeriod: Calendar?,
        mode: SbisPeriodPickerMode
    ) = PeriodPickerStoreFactory(storeFactory, startPeriod, endPeriod, presetStartPeriod, presetEndPeriod, mode)

    /** @SelfDocumented */
    fun providePeriodPickerRouter(
        isEnabled: Boolean,
        selectionType: SbisPeriodPickerSelectionType,
        displayedRange: SbisPeriodPickerRange,
        isBottomPosition: Boolean,
        presetStartPeriod: Calendar?,
        presetEndPeriod: Calendar?,
        anchorDate: Calendar?,
        requestKey: String,
        resultKey: String
    ) = PeriodPickerRouter(
        isEnabled, selectionType, displayedRange, isBottomPosition, presetStartPeriod, presetEndPeriod, anchorDate,
        requestKey, resultKey
    )

    /** @SelfDocumented */
    fun providePeriodPickerViewFactory(
        isOneDaySelection: Boolean,
        selectionType: SbisPeriodPickerSelectionType,
        displayedRange: SbisPeriodPickerRange
    ) = PeriodPickerView.Factory(isOneDaySelection, selectionType, displayedRange)
}
