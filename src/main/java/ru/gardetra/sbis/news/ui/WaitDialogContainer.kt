package ru.gardetra.sbis.news.ui

/**
 * Экран, который показывает диалог ожидания на время долгих действий.
 */
interface WaitDialogContainer {

    fun showWaitDialog()

    fun hideWaitDialog()
}
