package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject

/**
 * Преобразователь данных регистрации пользователя по OAuth; в быстрой регистрации через соцсеть не используется.
 */
class UserRegistrationOauthDataMapper @Inject constructor()
