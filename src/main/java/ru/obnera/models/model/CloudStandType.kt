package ru.obnera.models.model

/**
 * Стенд облака, с которым работает приложение.
 */
enum class CloudStandType {
    /** Боевой. */
    PROD,
    /** Стенд исправлений. */
    FIX,
    /** Тестовый. */
    TEST,
    /** Предтестовый. */
    PRETEST
}
