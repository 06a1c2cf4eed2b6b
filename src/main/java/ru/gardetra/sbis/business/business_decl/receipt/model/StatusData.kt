package ru.gardetra.sbis.business.business_decl.receipt.model

import androidx.annotation.ColorInt

/**
 * Статус документа чека.
 *
 * @param title текст статуса
 * @param color цвет статуса
 * @param icon иконка статуса (символ шрифта иконок)
 * @param showLine подчёркивать ли статус линией
 */
data class StatusData(
    val title: String = "",
    @ColorInt val color: Int = 0,
    val icon: String = "",
    val showLine: Boolean = false
) {
    /** Есть ли что показывать. */
    val isEmpty: Boolean
        get() = title.isBlank()

    companion object {
        /** Пустой статус: не показывается. */
        @JvmStatic
        fun empty() = StatusData()
    }
}
