package ru.gardetra.sbis.link_opener.ui

import kotlinx.coroutines.flow.StateFlow

/**
 * Индикация долгого разбора ссылки (пока её описывает сервис).
 */
interface LinkOpenerProgressDispatcher {

    /** Идёт ли разбор. */
    val progress: StateFlow<Boolean>

    fun showProgress()

    fun hideProgress()
}
