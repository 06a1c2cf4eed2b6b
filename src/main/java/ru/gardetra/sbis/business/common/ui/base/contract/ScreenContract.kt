package ru.gardetra.sbis.business.common.ui.base.contract

import ru.gardetra.sbis.business.common.ui.toolbar.MoneyTopNavigationContract

/**
 * Joins ListContract and MoneyTopNavigationContract; overriding refreshForceUpdate is optional for
 * implementers.
 */
interface ScreenContract : ListContract, MoneyTopNavigationContract {

    /**
     * Принудительно обновляет данные экрана. По умолчанию ничего не делает.
     */
    fun refreshForceUpdate() {}
}
