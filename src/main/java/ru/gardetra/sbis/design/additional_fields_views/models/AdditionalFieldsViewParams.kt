package ru.gardetra.sbis.design.additional_fields_views.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель данных, которая описывает параметры отступов и радиуса скруглений тумблера/слайдера с фоном.
 *
 * @property backgroundRadius радиус скругления углов подложки.
 * @property verticalPadding вертикальный отступ для тумблера/слайдера.
 * @property horizontalMargin отступ слева/справа.
 */
@Parcelize
data class AdditionalFieldsViewParams(
    val backgroundRadius: Int,
    val verticalPadding: Int = 0,
    val horizontalMargin: Int = 0
) : Parcelable
