package ru.obnera.models.model

/**
 * Оформление шапки компании.
 *
 * @property code код оформления, приходящий с сервера
 */
enum class CompanyHeaderStyle(val code: Int) {
    /** Без оформления. */
    EMPTY(0),
    /** Цветная шапка. */
    COLOR(1),
    /** Шапка с изображением. */
    IMAGE(2)
}

/** Оформление шапки по коду; неизвестный код - без оформления. */
fun Int.getCompanyHeaderStyle(): CompanyHeaderStyle =
    CompanyHeaderStyle.values().firstOrNull { it.code == this } ?: CompanyHeaderStyle.EMPTY

/** Шапка оформлена. */
val CompanyHeaderStyle.isNotEmptyStyle: Boolean
    get() = this != CompanyHeaderStyle.EMPTY
