package ru.gardetra.sbis.mvp.presenter

/**
 * Базовый презентер MVP с вью [V].
 */
interface BasePresenter<V> {

    /** Прикрепить вью. */
    fun attachView(view: V)

    /** Открепить вью. */
    fun detachView()

    /** Экран закрыт окончательно. */
    fun onDestroy()
}
