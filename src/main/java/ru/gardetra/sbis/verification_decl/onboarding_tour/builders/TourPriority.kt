package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

/**
 * Значение приоритета для отображения тура для онбординга в форме последовательности окон с описанием различных полезных возможностей
 * выбранного раздела приложения.
 *
 * @property LOW Тур с низким приоритетом, может быть прерван любым другим туром.
 * @property NORMAL Наиболее часто используемое значение, задаваемое по умолчанию.
 * Позволяет перебить LOW и NORMAL туры.
 * @property HIGH Тур с высоким приоритетом, позволяет перебить все типы туров, включая HIGH.
 * @property SOLE Тур является единственным источником онбординга на экране, может содержать ссылку на другие SOLE туры.
 */
enum class TourPriority {
    /**
     * Declaration order sets ordinal and compareTo, from LOW lowest to SOLE highest; reordering
     * changes both.
     */
    LOW,
    NORMAL,
    HIGH,
    SOLE
}
