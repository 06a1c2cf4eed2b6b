package ru.gardetra.sbis.sale_point_list.presentation.view

/**
 * Передаёт нажатия на точки продаж из вида тому, кто на них подписан (стору экрана).
 */
class ClicksWrapper {

    private var listener: ((Long) -> Unit)? = null

    /** Подписывает [listener] на нажатия; null — отписывает. */
    fun setOnSalePointClickListener(listener: ((Long) -> Unit)?) {
        this.listener = listener
    }

    /** Нажатие на точку продаж [salePointId]. */
    fun onSalePointClick(salePointId: Long) {
        listener?.invoke(salePointId)
    }
}
