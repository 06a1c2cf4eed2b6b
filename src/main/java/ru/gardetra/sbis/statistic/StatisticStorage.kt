package ru.gardetra.sbis.statistic

import java.util.Date

import ru.gardetra.sbis.statistic.model.UserInfo

/**
 * Хранилище событий статистики типа [E].
 */
interface StatisticStorage<E> {

    /**
     * Сохранить событие.
     *
     * @param event событие
     * @param userInfo пользователь, для которого записано событие; null — пользователь неизвестен
     * @param createdAt время события
     * @param durationInMillis длительность действия в миллисекундах; null — не измерялась
     */
    suspend fun StatisticScope.save(
        event: E,
        userInfo: UserInfo?,
        createdAt: Date,
        durationInMillis: Long?
    )
}
