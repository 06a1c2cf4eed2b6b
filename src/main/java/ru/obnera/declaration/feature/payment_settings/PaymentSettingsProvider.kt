package ru.obnera.declaration.feature.payment_settings

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича настроек оплаты: навигация экрана настроек оплаты заказа.
 */
fun interface PaymentSettingsProvider : Feature {

    /** Роутер настроек оплаты, открывающий экраны в [containerId] окружения [androidComponent]. */
    fun createRouter(
        dependency: PaymentSettingsDependency,
        androidComponent: AndroidComponent,
        containerId: Int
    ): PaymentSettingsRouter
}
