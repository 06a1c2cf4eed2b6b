package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject

/**
 * Преобразователь данных регистрации пользователя; в быстрой регистрации через соцсеть не используется.
 */
class UserRegistrDataMapper @Inject constructor()
