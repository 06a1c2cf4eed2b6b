package ru.gardetra.sbis.design.selection.ui.list.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки множественного выбора.
 *
 * @property maxSelectedCount сколько элементов можно выбрать
 * @property requestKey ключ результата выбора (Fragment Result API)
 */
@Parcelize
data class MultiSelectorCustomisation(
    val maxSelectedCount: Int = Int.MAX_VALUE,
    val requestKey: String = "",
    override val showCounters: Boolean = true
) : SelectorCustomisation, Parcelable
