/*
 * Wraps each AuthService call for login, phone codes and checks in call, which turns the service's
 * AuthException kinds and network failures into the login module's own exceptions. The service is
 * fetched from the provider on every use. Several methods share one service call: sendCode backs
 * three methods and confirmCode four, and they differ only in name.
 */
package ru.gardetra.sbis.login.common.entry.data.service

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.CheckAuthPossibilityByLoginOrPhoneResult
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Вызовы сервиса аутентификации платформы с переводом его отказов в доменные исключения.
 */
class AuthenticationService @Inject constructor(
    private val authService: DependencyProvider<AuthService>
) {

    /**
     * A getter, not a stored value: each access calls authService.get() again.
     */
    private val service get() = authService.get()

    fun authByPhoneBegin(phone: String) = call { service.sendCode(phone) }

    fun authByPhoneFinish(digits: String): UUID = call { service.confirmCode(digits) }

    /**
     * The .let { } drops resendCode's result, so this returns Unit, unlike resendSmsCode.
     */
    fun authByPhoneSend() = call { service.resendCode() }.let { }

    fun confirmLoginByPhone(code: String): UUID = call { service.confirmCode(code) }

    fun login(phoneOrLogin: String, passwordOrCode: String): UUID = call { service.login(phoneOrLogin, passwordOrCode) }

    fun loginByDemo(langIsoCode: String): UUID? = call { service.loginByDemo() }

    fun loginByExternalToken(token: String): UUID = call { service.loginByToken(token) }

    fun loginByPhone(phone: String) = call { service.sendCode(phone) }

    fun loginBySocialMedia(authData: SocialAuthData): UUID = call { service.loginByToken(authData.token) }

    fun loginBySsoProvider(provider: SsoResult): UUID = call { service.loginByToken(provider.token) }

    fun loginWithConfirmation(): UUID = call { service.loginWithConfirmation() }

    fun loginWithPhoneValidation(code: String): UUID = call { service.confirmCode(code) }

    fun loginWithValidation(code: String): UUID = call { service.confirmCode(code) }

    fun resendSmsCode(): String = call { service.resendCode() }

    fun sendPhoneValidationCode(phone: String) = call { service.sendCode(phone) }

    fun checkAuthPossibilityBy(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult =
        call { service.checkAuthPossibility(loginOrPhone) }

    /**
     * Read directly rather than through call, so any exception here reaches the caller unmapped.
     */
    fun shouldShowDemo(): Boolean = service.isDemoAvailable

    /**
     * Any other exception from action passes through untouched. Example: an AuthException of kind
     * CODE_INCORRECT surfaces as CodeIncorrectError with no attempts count.
     */
    private fun <T> call(action: () -> T): T =
        try {
            action()
        } catch (e: AuthException) {
            throw when (e.kind) {
                AuthException.Kind.WRONG_CREDENTIALS -> LoginOrPasswordError()
                AuthException.Kind.EMPTY_LOGIN -> EmptyPhoneOrLoginException()
                // The phone is not known here, so the exception carries its empty default.
                AuthException.Kind.BAD_PHONE -> BadPhoneException()
                AuthException.Kind.PHONE_REQUIRED -> PhoneFillingException()
                AuthException.Kind.CONFIRMATION_REQUIRED -> ConfirmationRequiredException()
                AuthException.Kind.CODE_INCORRECT -> CodeIncorrectError()
                // A null service message becomes an empty user message.
                AuthException.Kind.USER_MESSAGE -> ExceptionWithUserMessage(e.message.orEmpty())
            }
        } catch (e: NetworkException) {
            // The NetworkException stays attached as the cause.
            throw InternetConnectionError(e)
        }
}
