// Stand-in for the platform controller library's delivery type (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Способ получения заказа.
 */
enum class DeliveryType { COURIER, SELF_PICKED }
