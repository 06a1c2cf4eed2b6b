package ru.gardetra.sbis.design.utils.insets

/**
 * Делегат отступов системных панелей (статус-бара, навигации) для view экрана.
 */
interface DefaultViewInsetDelegate {

    /** Начать добавлять отступы системных панелей view из [params]. */
    fun initInsetListener(params: DefaultViewInsetDelegateParams)
}
