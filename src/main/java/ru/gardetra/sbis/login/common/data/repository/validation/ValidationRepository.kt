package ru.gardetra.sbis.login.common.data.repository.validation

import androidx.tracing.trace
import io.reactivex.Single
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.PasswordComplexity
import ru.gardetra.sbis.auth_register.generated.PasswordLevel
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 * Репозиторий для работы с правилами валидации полей ввода.
 *
 * @property passwordLevelMapper преобразователь уровней сложности пароля
 */
class ValidationRepository @Inject constructor(
    private val passwordLevelMapper: PasswordLevelMapper
) {
    /**
     * Defers the blocking check until subscription. Any exception it throws reaches the subscriber
     * as onError, after map converts it to a domain type.
     */
    private fun <T> convert(action: () -> T): Single<T> =
        Single.fromCallable {
            try {
                action()
            } catch (e: Exception) {
                e.printStackTrace()
                // Throwing inside fromCallable turns the mapped exception into the Single's error
                // signal rather than a crash at assembly.
                throw map(e)
            }
        }

    /**
     * Registration errors keep their user-facing message, network errors become a connection
     * error, and anything else passes through unchanged.
     */
    private fun map(ex: Exception): Exception = when (ex) {
        is RegistrationException -> ExceptionWithUserMessage(ex.errorUserMessage)
        is NetworkException -> InternetConnectionError()
        else -> ex
    }

    /**
     * Получить оценку целостности пароля, введенного пользователем из строки.
     *
     * @param password пароль.
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun getPasswordSecurity(password: String): PasswordSecureLevel = trace("ValidationRepository#getPasswordSecurityLocal") {
        // An empty password is rated EMPTY without calling the service.
        if (password.isEmpty()) PasswordSecureLevel.EMPTY
        else  RegistrationService.checkPasswordComplexity(password).map()
    }

    /**
     * Получить оценку целостности пароля, введенного пользователем.
     *
     * @param password пароль.
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun getPasswordSecurityLocal(password: String): Single<PasswordSecureLevel> = trace("ValidationRepository#getPasswordSecurityLocal") {
        // trace here times only building the Single. The check itself runs later, when the Single
        // is subscribed.
        convert {
            if (password.isEmpty()) PasswordSecureLevel.EMPTY
            else RegistrationService.checkPasswordComplexity(password).map()
        }
    }

    /**
     * Преобразует сложность пароля из реала в доменную сущность.
     *
     * @param complexity сложность пароля.
     */
    fun getSecureLevelFrom(complexity: PasswordComplexity): PasswordSecureLevel =
        complexity.map()

    /**
     * Получить признак того, что введённая строка является корректным email-адресом.
     *
     * @param email проверяемый email-адрес.
     *
     */
    fun isEmail(email: String?): Boolean =
        trace("ValidationRepository#isEmail") {
            // A null input is passed on as an empty string.
            RegistrationService.isEmail(email ?: "")
        }

    /**
     * Получить признак того, что введённая строка является корректным номером телефона.
     *
     * @param phone проверяемый телефонный номер.
     */
    fun isPhone(phone: String?): Boolean =
        trace("ValidationRepository#isPhone") {
            RegistrationService.isPhone(phone ?: "")
        }

    /**
     * Преобразует сложность пароля из реала в доменную сущность.
     *
     * @param level уровень сложности пароля.
     */
    fun getSecureLevelFrom(level: PasswordLevel) =
        level.map()


    /**
     * Complexity results go through the injected mapper, while bare levels use the fixed table
     * below.
     */
    private fun PasswordComplexity.map() = passwordLevelMapper.map(this)

    private fun PasswordLevel.map() =
        when (this) {
            PasswordLevel.LOW -> PasswordSecureLevel.LOW
            // MEDIUM becomes AVERAGE, the lowest level that isValidStatus accepts.
            PasswordLevel.MEDIUM -> PasswordSecureLevel.AVERAGE
            PasswordLevel.HIGH -> PasswordSecureLevel.HIGH
        }
}
