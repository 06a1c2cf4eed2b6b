package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип фона, определяющий внешний вид кванта.
 */
@Parcelize
internal sealed class QuantumDrawableType : Parcelable {
    /** Дефолтный элемент состояния */
    @Parcelize
    object DefaultDrawableType : QuantumDrawableType()

    /** Тип для случая когда квант это промежуточный с двух сторон */
    @Parcelize
    class InternalDrawableType(val center: CentralDrawableType) : QuantumDrawableType()

    /** Интервальный квант. Помечает левую границу интервального квата, то есть начало периода */
    @Parcelize
    class LeftDrawableType(val bound: BoundaryDrawableType) : QuantumDrawableType()

    /** Интервальный квант. Помечает правую границу интервального квата, то есть окончание интервального периода */
    @Parcelize
    class RightDrawableType(val bound: BoundaryDrawableType) : QuantumDrawableType()

    /** Отдельный квант. Актуально для одиночных кванатов для которых дата интервала и отдельной */
    @Parcelize
    object SingleDrawableType : QuantumDrawableType()
}
