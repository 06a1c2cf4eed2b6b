package ru.gardetra.sbis.socnet.generated

import java.util.UUID

/**
 * Место публикации репоста.
 *
 * @property channel вид места
 * @property uuid получатель (персона, группа, канал), null — своя стена
 * @property visibility видимость публикации
 */
data class PublicationChannelItem(
    var channel: PublicationChannel = PublicationChannel.MY_WALL,
    var uuid: UUID? = null,
    var visibility: Visibility = Visibility.ALL
)
