package ru.gardetra.sbis.consultations.generated

/**
 * Тип элемента иерархии каналов.
 */
enum class ChannelHeirarchyItemType {
    CHANNEL,
    GROUP,
    OPERATOR
}
