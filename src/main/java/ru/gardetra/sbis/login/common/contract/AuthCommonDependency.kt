package ru.gardetra.sbis.login.common.contract

/**
 * Зависимости общего кода модуля входа, которые задаёт приложение.
 */
interface AuthCommonDependency : ConsentDependency {

    /** Брендовая сборка. */
    val isBrand: Boolean
}
