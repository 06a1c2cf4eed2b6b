package ru.obnera.models.model.company_courses

/**
 * Способ оплаты курса.
 */
enum class CoursePayment {
    /** Оплата за весь курс. */
    FULL,
    /** Оплата за одно занятие. */
    SINGLE
}
