package ru.gardetra.sbis.business.receipt.utils

/**
 * Хранит действие принудительного обновления открытого экрана чека: экран кладёт его при показе,
 * другие части модуля вызывают.
 */
class ForceRefreshActionHolder {

    private var action: (() -> Unit)? = null

    /** Запомнить действие обновления; null — экран закрыт. */
    fun setAction(action: (() -> Unit)?) {
        this.action = action
    }

    /** Обновить экран, если он открыт. @return было ли действие */
    fun forceRefresh(): Boolean {
        val current = action ?: return false
        current()
        return true
    }
}
