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
}
