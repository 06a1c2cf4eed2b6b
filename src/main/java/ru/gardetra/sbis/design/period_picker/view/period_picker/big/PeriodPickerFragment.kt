/*
 * Hosts the large period picker as a fragment. newInstance packs the caller's options into the
 * arguments bundle. onCreate reads them back, fills defaults for missing values, builds a Dagger
 * component and obtains a PeriodPickerController from its injector. The fragment then hands view
 * creation to that controller, and its teardown callbacks call destroyView and destroy on the
 * controller before the superclass versions.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.statekeeper.stateKeeper
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.di.DaggerPeriodPickerComponent
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController

/**
 * Большой пикер периода. Выбранный период возвращается через Fragment Result API
 * по ключу запроса, заданному в [newInstance].
 */
@Suppress("DEPRECATION")
class PeriodPickerFragment : Fragment() {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException. onCreateView and the teardown callbacks depend on
     * onCreate having run first.
     */
    internal lateinit var controller: PeriodPickerController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Arguments reach the factory by position. A missing selection type becomes Range, a
        // missing displayed range becomes a default SbisPeriodPickerRange, a missing isEnabled
        // becomes true, and a missing mode becomes DEFAULT. isBottomPosition is fixed to false,
        // and the preset start, preset end and anchor date are fixed to null. Missing request and
        // result keys become empty strings.
        controller = DaggerPeriodPickerComponent.factory().create(
            this,
            args.getSerializable(START_PERIOD) as Calendar?,
            args.getSerializable(END_PERIOD) as Calendar?,
            args.getParcelable<SbisPeriodPickerSelectionType>(SELECTION_TYPE) ?: SbisPeriodPickerSelectionType.Range,
            args.getParcelable(DISPLAYED_RANGE) ?: SbisPeriodPickerRange(),
            args.getBoolean(IS_ENABLED, true),
            args.getBoolean(IS_ONE_DAY_SELECTION),
            false,
            null,
            null,
            null,
            SbisPeriodPickerMode.valueOf(args.getString(MODE) ?: SbisPeriodPickerMode.DEFAULT.name),
            args.getString(REQUEST_KEY).orEmpty(),
            args.getString(RESULT_KEY).orEmpty()
        ).injector().inject(this, stateKeeper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        controller.createView()

    /**
     * The controller releases its view before the fragment's own view teardown runs.
     */
    override fun onDestroyView() {
        controller.destroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        controller.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * These are the keys of the arguments bundle. newInstance writes each key and onCreate
         * reads it, so both sides stay in step through these constants.
         */
        private const val START_PERIOD = "START_PERIOD"
        private const val END_PERIOD = "END_PERIOD"
        private const val SELECTION_TYPE = "SELECTION_TYPE"
        private const val DISPLAYED_RANGE = "DISPLAYED_RANGE"
        private const val IS_ENABLED = "IS_ENABLED"
        private const val IS_ONE_DAY_SELECTION = "IS_ONE_DAY_SELECTION"
        private const val MODE = "MODE"
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val RESULT_KEY = "RESULT_KEY"

        /** Пикер с выбранным периодом [startPeriod]-[endPeriod]; результат - [SbisPeriodPickerRange] под [resultKey]. */
        fun newInstance(
            requestKey: String,
            resultKey: String,
            selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
            displayedRange: SbisPeriodPickerRange = SbisPeriodPickerRange(),
            startPeriod: Calendar? = null,
            endPeriod: Calendar? = null,
            isEnabled: Boolean = true,
            isOneDaySelection: Boolean = false,
            mode: SbisPeriodPickerMode = SbisPeriodPickerMode.DEFAULT
        ) = PeriodPickerFragment().apply {
            // The mode is stored as its enum name and restored with valueOf. A null start or end
            // period is stored as a null entry and read back as null.
            arguments = bundleOf(
                REQUEST_KEY to requestKey,
                RESULT_KEY to resultKey,
                SELECTION_TYPE to selectionType,
                DISPLAYED_RANGE to displayedRange,
                START_PERIOD to startPeriod,
                END_PERIOD to endPeriod,
                IS_ENABLED to isEnabled,
                IS_ONE_DAY_SELECTION to isOneDaySelection,
                MODE to mode.name
            )
        }
    }
}
