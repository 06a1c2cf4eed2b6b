package ru.obnera.chips_menu.chips_menu.contract

import androidx.fragment.app.Fragment
import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экран оформления заказа для меню чипсов; необязательна: пока её никто не отдаёт, оформление из меню не открывается.
 */
interface ChipsMenuOrderFlowFeature : Feature {

    /** Экран оформления заказа [params]. */
    fun getOrderFlowHostFragment(params: OrderFlowParams): Fragment

    companion object {
        /** Ключ результата активности: заказ оформлен, экран оформления закрыт. */
        const val ORDER_CREATED_RESULT_KEY = "CHIPS_MENU_ORDER_CREATED_RESULT_KEY"

        /** Сообщение о заказе в бандле результата. */
        const val ORDER_MESSAGE = "CHIPS_MENU_ORDER_MESSAGE"
    }
}
