// Stand-in for the platform controller library's delivery address record (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Адрес доставки.
 */
class DeliveryAddress(val address: String, val coordinates: Coordinates?)
