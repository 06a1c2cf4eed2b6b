package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.PublicationChannel

/**
 * Место репоста, которое выбирает пользователь.
 *
 * @property controllerChannel место публикации контроллера
 */
enum class RepostPublicationChannel(val controllerChannel: PublicationChannel) {
    MY_WALL(PublicationChannel.MY_WALL),
    PERSON(PublicationChannel.PERSON),
    GROUP(PublicationChannel.GROUP),
    CHANNEL(PublicationChannel.CHANNEL)
}
