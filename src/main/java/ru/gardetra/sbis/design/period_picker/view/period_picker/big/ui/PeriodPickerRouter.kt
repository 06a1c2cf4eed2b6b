package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType

/**
 * Навигация большого пикера периода: результат уходит открывшему экрану через Fragment Result API
 * по ключу [requestKey] (период [SbisPeriodPickerRange] под ключом [resultKey]), затем пикер закрывается.
 *
 * @property isEnabled можно ли выбирать период (иначе результат не отправляется)
 */
class PeriodPickerRouter(
    val isEnabled: Boolean,
    val selectionType: SbisPeriodPickerSelectionType,
    val displayedRange: SbisPeriodPickerRange,
    val isBottomPosition: Boolean,
    val presetStartPeriod: Calendar?,
    val presetEndPeriod: Calendar?,
    val anchorDate: Calendar?,
    private val requestKey: String,
    private val resultKey: String
) {

    /** Отдать выбранный период [start]-[end] и закрыть пикер [fragment]. */
    fun sendResult(fragment: Fragment, start: Calendar, end: Calendar) {
        if (!isEnabled) return
        val manager = fragment.parentFragmentManager
        manager.setFragmentResult(requestKey, bundleOf(resultKey to SbisPeriodPickerRange(start, end)))
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
