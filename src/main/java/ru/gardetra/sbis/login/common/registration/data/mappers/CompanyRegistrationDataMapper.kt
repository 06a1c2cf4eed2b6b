package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject

/**
 * Преобразователь данных регистрации компании; в быстрой регистрации через соцсеть не используется.
 */
class CompanyRegistrationDataMapper @Inject constructor()
