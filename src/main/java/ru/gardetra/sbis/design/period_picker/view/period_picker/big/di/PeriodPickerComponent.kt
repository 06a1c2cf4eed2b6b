/*
 * Declares the component contract for the large period picker. Factory.create takes the fragment
 * and every picker option at once and returns a component. injector() then yields an Injector
 * whose inject builds a PeriodPickerController from the fragment and a StateKeeper.
 * PeriodPickerFragment follows this same order in onCreate.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di

import com.arkivanov.essenty.statekeeper.StateKeeper
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.PeriodPickerFragment
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController

/**
 * Компонент большого пикера периода.
 */
internal interface PeriodPickerComponent {

    /** @SelfDocumented */
    fun injector(): Injector

    /** Создаёт контроллер пикера для фрагмента. */
    interface Injector {
        fun inject(fragment: PeriodPickerFragment, stateKeeper: StateKeeper): PeriodPickerController
    }

    /** @SelfDocumented */
    interface Factory {
        /**
         * The fragment passes these arguments positionally. Three nullable Calendar values (the
         * presets and the anchor date) and several Boolean flags sit side by side, so their order
         * must stay as declared.
         */
        fun create(
            fragment: PeriodPickerFragment,
            startPeriod: Calendar?,
            endPeriod: Calendar?,
            selectionType: SbisPeriodPickerSelectionType,
            displayedRange: SbisPeriodPickerRange,
            isEnabled: Boolean,
            isOneDaySelection: Boolean,
            isBottomPosition: Boolean,
            presetStartPeriod: Calendar?,
            presetEndPeriod: Calendar?,
            anchorDate: Calendar?,
            mode: SbisPeriodPickerMode,
            requestKey: String,
            resultKey: String
        ): PeriodPickerComponent
    }
}
