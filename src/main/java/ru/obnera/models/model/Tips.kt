package ru.obnera.models.model

import java.math.BigDecimal

/**
 * Чаевые сотруднику.
 *
 * @property percent процент от суммы
 * @property sum сумма
 * @property comment комментарий
 */
data class Tips(
    val percent: Double = 0.0,
    val sum: BigDecimal = BigDecimal.ZERO,
    val comment: String = ""
) {
    companion object {
        private val STUB = Tips()

        /** Пустые чаевые: их нет. */
        fun stub(): Tips = STUB

        /** Чаевые есть: не пустые. */
        fun isNotStub(tips: Tips): Boolean = tips != STUB
    }
}
