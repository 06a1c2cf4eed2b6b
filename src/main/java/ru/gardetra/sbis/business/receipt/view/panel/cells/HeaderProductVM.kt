package ru.gardetra.sbis.business.receipt.view.panel.cells

import androidx.databinding.BaseObservable

/**
 * Модель шапки панели товара: код товара и кнопка перехода к нему.
 *
 * @param code код товара
 * @param onProductClick переход к товару; null — кнопки нет
 */
class HeaderProductVM(
    val code: String,
    private val onProductClick: (() -> Unit)? = null
) : BaseObservable() {

    /** Видна ли кнопка перехода к товару. */
    val isVisible: Boolean = onProductClick != null

    fun onClick() {
        onProductClick?.invoke()
    }
}
