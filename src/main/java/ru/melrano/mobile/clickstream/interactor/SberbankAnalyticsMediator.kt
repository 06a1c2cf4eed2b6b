package ru.melrano.mobile.clickstream.interactor

import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent

/**
 * Посредник кликстрима: принимает события, хранит их и отправляет пачками.
 */
interface SberbankAnalyticsMediator {

    /** Сохранить событие в хранилище и в текущую пачку. */
    fun retainEvent(event: SberbankAnalyticsEvent)

    /** Добавить в текущую пачку событие с данными пользователя, не сохраняя его. */
    fun retainUsersDataEvent(event: SberbankAnalyticsEvent)

    /** Собрать пачку событий и отправить её. */
    fun sendEntityToNetwork()
}
