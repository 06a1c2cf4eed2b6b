package ru.gardetra.sbis.main_screen_decl.env

/**
 * Счётчики пункта меню.
 *
 * @property unread непрочитанное (акцентный счётчик)
 * @property total всего
 */
data class MenuCounters(val unread: Int = 0, val total: Int = 0)
