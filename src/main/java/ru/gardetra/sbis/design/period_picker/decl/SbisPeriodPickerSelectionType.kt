package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Режим выбора даты.
 */
sealed class SbisPeriodPickerSelectionType : Parcelable {

    /**
     * Режим выбора одной даты, полученный период представляет только один день в виде последовательности
     * начала и конца дня.
     */
    @Parcelize
    object Single : SbisPeriodPickerSelectionType()

    /**
     * Режим выбора диапазона дат, полученный период представляет последовательности начала периода и конца,
     * выставляемые через выбор двух дней.
     */
    @Parcelize
    object Range : SbisPeriodPickerSelectionType()
}
