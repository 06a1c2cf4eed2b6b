package ru.gardetra.sbis.communicator.common.di

import ru.gardetra.sbis.user_activity_track.service.UserActivityService

/**
 * Зависимости общего модуля коммуникатора от других модулей.
 */
interface CommunicatorCommonDependency {

    /** Сервис отметок активности пользователя. */
    fun getUserActivityService(): UserActivityService
}
