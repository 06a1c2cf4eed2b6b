package ru.gardetra.sbis.login.obnera.auth.host.domain

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Сценарий быстрого входа: регистрация через соцсеть с подтверждением телефона и вход.
 * Запросы к сервисам идут на IO-диспетчере.
 */
class FastEntryProcedure @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val registrationRepository: RegistrationRepository,
    private val dispatchers: DispatcherProvider
) {

    /** Проверить, что телефон корректен и свободен; иначе - исключение. */
    suspend fun isPhoneAvailbable(phone: String) = withContext(dispatchers.io) {
        registrationRepository.checkPhoneAvailable(phone)
    }

    /** Продолжить регистрацию через соцсеть на телефон [phone] (отправляется код). */
    suspend fun continueRegistrationBySocNet(phone: String) = withContext(dispatchers.io) {
        registrationRepository.continueRegistrationBySocNet(phone)
    }

    /** Подтвердить телефон регистрации кодом [code] из SMS; неверный код - исключение. */
    suspend fun confirmPhone(code: String) = withContext(dispatchers.io) {
        registrationRepository.confirmPhone(code)
    }

    /** Завершить регистрацию и войти новым аккаунтом. */
    suspend fun finishRegistration() = withContext(dispatchers.io) {
        authenticationRepository.loginBySocialMedia(registrationRepository.finishRegistrationBySocNet())
    }
}
