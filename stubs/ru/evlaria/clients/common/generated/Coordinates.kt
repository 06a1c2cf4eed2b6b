// Stand-in for the platform controller library's coordinates record (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Координаты точки.
 */
class Coordinates(val latitude: Double, val longitude: Double)
