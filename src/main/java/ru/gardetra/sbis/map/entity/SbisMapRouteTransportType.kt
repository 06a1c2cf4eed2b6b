package ru.gardetra.sbis.map.entity

/**
 * Способ передвижения по маршруту.
 */
enum class SbisMapRouteTransportType {
    /** Автомобиль. */
    CAR,

    /** Пешком. */
    ON_FOOT,

    /** Общественный транспорт. */
    PUBLIC_TRANSPORT,

    /** Велосипед. */
    BICYCLE
}
