package ru.gardetra.sbis.viper.arch.router

/**
 * Презентер, который ведет навигацию через [RouterProxy].
 */
interface RouterProxyPresenter<R> {

    /** Прикрепить роутер экрана. */
    fun attachRouter(router: R)

    /** Открепить роутер экрана. */
    fun detachRouter()
}
