package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип календаря внутри каждого месяца в списке.
 */
@Parcelize
sealed class SbisPeriodPickerMonthType : Parcelable {

    /**
     * Простое отображение дней.
     */
    @Parcelize
    object Simple : SbisPeriodPickerMonthType()

    /**
     * Отображение дней с отметками, например индикация количества событий в данный день.
     */
    @Parcelize
    object Marked : SbisPeriodPickerMonthType()
}
