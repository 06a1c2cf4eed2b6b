/*
 * Who may see a publication: everyone, subscribers, or only the publisher.
 */
package ru.gardetra.sbis.socnet.generated

/**
 * Видимость публикации.
 */
enum class Visibility {
    ALL,
    SUBSCRIBERS,
    ONLY_ME
}
