package ru.gardetra.sbis.communication_decl.selection

import android.os.Parcelable

/**
 * Настройки компонента выбора.
 */
interface SelectionConfig : Parcelable {

    /** Сколько элементов можно выбрать. */
    val maxSelectedCount: Int
}
