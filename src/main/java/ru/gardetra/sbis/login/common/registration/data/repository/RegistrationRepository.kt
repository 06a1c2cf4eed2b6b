package ru.gardetra.sbis.login.common.registration.data.repository

import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Регистрация нового пользователя. Хранит состояние начатой регистрации через соцсеть: данные
 * соцсети и телефон, на который отправлен код.
 */
class RegistrationRepository(
    private val prefs: Prefs,
    private val socialAuthDataMapper: SocialAuthDataMapper,
    private val userRegistrationOauthDataMapper: UserRegistrationOauthDataMapper,
    private val userRegistrDataMapper: UserRegistrDataMapper,
    private val companyRegistrationDataMapper: CompanyRegistrationDataMapper,
    private val registrDataByOauthMapper: RegistrDataByOauthMapper,
    private val resourceProvider: ResourceProvider,
    val dispatchers: DispatcherProvider
) {

    /** Данные соцсети, по которым идёт регистрация. */
    @Volatile
    var socialAuthData: SocialAuthData? = null

    @Volatile
    private var phone: String? = null

    /** Свободен ли телефон: некорректный - [BadPhoneException], занятый - [PhoneBusyError]. */
    fun checkPhoneAvailable(phone: String) {
        if (!RegistrationService.isPhone(phone)) throw BadPhoneException(phone)
        if (AuthService.instance().isPhoneTaken(phone)) throw PhoneBusyError(phone)
    }

    /** Продолжить регистрацию через соцсеть: отправить код на телефон. */
    fun continueRegistrationBySocNet(phone: String) {
        checkNotNull(socialAuthData) { "Social network data is not set" }
        AuthService.instance().sendCode(phone)
        this.phone = phone
    }

    /**
     * Подтвердить кодом [code] из SMS телефон, на который он отправлен: неверный код - [CodeIncorrectError],
     * код не отправлялся - [PhoneFillingException].
     */
    fun confirmPhone(code: String) {
        try {
            AuthService.instance().confirmPhone(code)
        } catch (e: AuthException) {
            throw if (e.kind == AuthException.Kind.CODE_INCORRECT) CodeIncorrectError() else PhoneFillingException()
        }
    }

    /** Завершить регистрацию: завести аккаунт по данным соцсети и телефону; возвращает данные для входа. */
    fun finishRegistrationBySocNet(): SocialAuthData {
        val data = checkNotNull(socialAuthData) { "Social network data is not set" }
        val phone = phone ?: throw PhoneFillingException()
        val login = socialAuthDataMapper.map(data, phone)
        // Аккаунт заводится, только если телефон подтверждён кодом из SMS, отправленным на него
        try {
            AuthService.instance().registerByConfirmedPhone(login, data.token, phone)
        } catch (e: AuthException) {
            throw ConfirmationRequiredException(phone)
        }
        prefs.lastLogin = login
        return data
    }
}
