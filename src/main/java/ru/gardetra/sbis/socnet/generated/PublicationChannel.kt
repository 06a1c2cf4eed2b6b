package ru.gardetra.sbis.socnet.generated

/**
 * Куда публикуется репост.
 */
enum class PublicationChannel {
    MY_WALL,
    PERSON,
    GROUP,
    CHANNEL
}
