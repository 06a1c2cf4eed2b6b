package ru.gardetra.sbis.showcase.orderflow.contract

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency

/**
 * Внешние зависимости оформления заказа.
 */
interface OrderFlowDependency : PaymentSettingsDependency
