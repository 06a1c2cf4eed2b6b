/*
 * Forwards each authentication request to the injected AuthenticationService inside an
 * androidx.tracing section named after the method, and returns whatever the service returns. The
 * repository keeps no state of its own. Any order the calls need, such as the phone steps or a
 * confirmation after a login, is kept by the service and its callers. Exceptions from the service
 * pass through unchanged, because trace closes its section in a finally block and rethrows.
 */
package ru.gardetra.sbis.login.common.entry.data.repository

import androidx.tracing.trace
import java.util.UUID
import ru.gardetra.sbis.desktop.iauth_service.generated.CheckAuthPossibilityByLoginOrPhoneResult
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotAgreeClearDB
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * The service is a public constructor property, so callers can reach it directly and skip these
 * traced wrappers.
 */
class AuthenticationRepository(
    val service: AuthenticationService
) {

    /**
     * No return type is declared here, so it is inferred from the service method: trace returns
     * the block's value as is.
     */
    fun authByPhoneBegin(phone: String) = trace("AuthenticationRepository#authByPhoneBegin") {
        service.authByPhoneBegin(phone)
    }

    fun authByPhoneFinish(digits: String): UUID = trace("AuthenticationRepository#authByPhoneFinish") {
        service.authByPhoneFinish(digits)
    }

    fun authByPhoneSend() = trace("AuthenticationRepository#authByPhoneSend") {
        service.authByPhoneSend()
    }

    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class,
        Exception::class
    )
    fun confirmLoginByPhone(code: String): UUID = trace("AuthenticationRepository#confirmLoginByPhone") {
        service.confirmLoginByPhone(code)
    }

    @Throws(
        PhoneFillingException::class,
        SmsVerificationException::class,
        ExceptionWithUserMessage::class,
        ConfirmationRequiredException::class,
        LoginOrPasswordError::class,
        EmptyPhoneOrLoginException::class,
        InternetConnectionError::class,
        NotAgreeClearDB::class,
        Exception::class
    )
    /**
     * Both arguments go to the service untouched. This method checks neither for emptiness, so
     * EmptyPhoneOrLoginException can only come from the service.
     */
    fun login(phoneOrLogin: String, passwordOrCode: String): UUID = trace("AuthenticationRepository#login") {
        service.login(phoneOrLogin, passwordOrCode)
    }

    /**
     * An omitted language code is passed on as an empty string. The nullable UUID is returned
     * without a null check, so callers must handle null.
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun loginByDemo(langIsoCode: String = ""): UUID? = trace("AuthenticationRepository#loginByDemo") {
        service.loginByDemo(langIsoCode)
    }

    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun loginByExternalToken(token: String): UUID = trace("AuthenticationRepository#loginByExternalToken") {
        service.loginByExternalToken(token)
    }

    /**
     * The phone string is not checked or normalised here, so BadPhoneException can only come from
     * the service.
     */
    @Throws(BadPhoneException::class, ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun loginByPhone(phone: String) = trace("AuthenticationRepository#loginByPhone") {
        service.loginByPhone(phone)
    }

    /**
     * Exception is listed first and already covers the narrower types after it, which only
     * document the cases for Java callers.
     */
    @Throws(
        Exception::class,
        ExceptionWithUserMessage::class,
        SmsVerificationException::class,
        PhoneFillingException::class,
        ConfirmationRequiredException::class,
        InternetConnectionError::class
    )
    fun loginBySocialMedia(authData: SocialAuthData) = trace("AuthenticationRepository#loginBySocialMedia") {
        service.loginBySocialMedia(authData)
    }

    fun loginBySsoProvider(provider: SsoResult): UUID = trace("AuthenticationRepository#loginBySsoProvider") {
        service.loginBySsoProvider(provider)
    }

    /**
     * It takes no arguments, so what gets confirmed is decided entirely inside the service.
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun loginWithConfirmation(): UUID = trace("AuthenticationRepository#loginWithConfirmation") {
        service.loginWithConfirmation()
    }

    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class,
        Exception::class
    )
    fun loginWithPhoneValidation(code: String): UUID = trace("AuthenticationRepository#loginWithPhoneValidation") {
        service.loginWithPhoneValidation(code)
    }

    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class,
        Exception::class
    )
    fun loginWithValidation(code: String): UUID = trace("AuthenticationRepository#loginWithValidation") {
        service.loginWithValidation(code)
    }

    /**
     * The String the service returns is handed back without interpretation.
     */
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun resendSmsCode(): String = trace("AuthenticationRepository#resendSmsCode") {
        service.resendSmsCode()
    }

    @Throws(BadPhoneException::class, ExceptionWithUserMessage::class, InternetConnectionError::class, Exception::class)
    fun sendPhoneValidationCode(phone: String) = trace("AuthenticationRepository#sendPhoneValidationCode") {
        service.sendPhoneValidationCode(phone)
    }

    /**
     * The trace label for this method and shouldShowDemo starts with AuthenticationService, so in
     * traces these two calls show under that prefix rather than this class's name.
     */
    fun checkAuthPossibilityBy(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult = trace("AuthenticationService#checkAuthPossibilityBy") {
        service.checkAuthPossibilityBy(loginOrPhone)
    }

    fun shouldShowDemo(): Boolean = trace("AuthenticationService#shouldShowDemo") {
        service.shouldShowDemo()
    }
}
