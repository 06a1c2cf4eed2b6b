package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject

/**
 * Преобразователь данных регистрации по OAuth; в быстрой регистрации через соцсеть не используется.
 */
class RegistrDataByOauthMapper @Inject constructor()
