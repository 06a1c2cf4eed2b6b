package ru.gardetra.sbis.login.common.data.repository.consent

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Согласие пользователя на обработку персональных данных в сервисе регистрации.
 */
class ConsentRepository @Inject constructor(
    private val dispatchers: DispatcherProvider
) {

    /** Принять согласие. */
    suspend fun accept() = withContext(dispatchers.io) {
        RegistrationService.acceptPersonalDataConsent()
    }

    /** Принято ли согласие. */
    suspend fun isAccepted(): Boolean = withContext(dispatchers.io) {
        RegistrationService.isPersonalDataConsentAccepted()
    }
}
