package ru.obnera.chips_menu.chips_menu.domain.command

/**
 * События коллекции меню чипсов для подписчиков.
 */
enum class EventType {
    /** Обновление списка завершено. */
    END_UPDATE,
    /** Показана заглушка. */
    ADD_STUB,
    /** Заглушка скрыта. */
    REMOVE_STUB
}
