package ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel

/**
 * Слушатель действий пользователя на экране остатков.
 */
interface NomBalanceViewStateListener {

    /** Нажата кнопка "назад". */
    fun onClickBack()

    /** Нажата кнопка поиска. */
    fun onClickSearch()
}
