// Stand-in for the platform controller library's order flow type (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Вид оформления заказа.
 */
enum class OrderFlowType { DELIVERY, BOOKING, SALOON, COURSE, CERTIFICATE, TABLE }
