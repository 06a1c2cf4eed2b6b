package ru.gardetra.sbis.design.buttons.base.utils.style

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

/**
 * Прочитать значение перечисления по индексу [index]: значение атрибута - порядковый номер в [values].
 * Если атрибут не задан или номер вне диапазона - [default].
 */
fun <E : Enum<E>> TypedArray.loadEnum(@StyleableRes index: Int, default: E, vararg values: E): E {
    val ordinal = getInt(index, -1)
    return values.getOrNull(ordinal) ?: default
}
