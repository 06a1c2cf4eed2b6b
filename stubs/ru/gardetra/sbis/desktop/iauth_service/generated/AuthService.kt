/*
 * Stand-in for the platform's authentication service (a JNI wrapper over the native library that
 * talks to the authentication server; both are outside this project). It keeps its "server" in
 * memory: it knows only the accounts, phones and tokens that a caller (a test) registers, signs
 * nobody in by itself and calls no network. Codes "sent" by SMS are kept in [lastSentCode]; a code
 * works once, for the phone it was sent to, and a registration needs a phone confirmed by its code. A confirmation
 * by code ends when another sign-in or a logout happens.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import java.security.SecureRandom
import java.util.UUID
import ru.gardetra.sbis.event_bus.EventBus

/** Сервис аутентификации платформы. */
class AuthService private constructor() {

    private val passwords = HashMap<String, String>()
    private val phones = HashMap<String, String>()
    private val externalTokens = HashMap<String, String>()
    private val random = SecureRandom()
    private var pendingPhone: String? = null
    private var confirmedLogin: String? = null
    private var confirmedPhone: String? = null

    /** Показывать ли вход в демо-аккаунт. */
    @Volatile
    var isDemoAvailable: Boolean = false

    /** Последний отправленный по SMS код (канал доставки кода в этой замене). */
    @Volatile
    var lastSentCode: String? = null
        private set

    /** Идентификатор текущей сессии или null, если никто не вошёл. */
    @Volatile
    var sessionId: UUID? = null
        private set

    /** Логин текущего пользователя. */
    @Volatile
    var currentLogin: String? = null
        private set

    /** Завести аккаунт на "сервере". */
    @Synchronized
    fun addAccount(login: String, password: String, phone: String? = null) {
        passwords[login] = password
        phone?.let { phones[normalize(it)] = login }
    }

    /** Зарегистрировать внешний токен (SSO, соцсети), по которому входит [login]. */
    @Synchronized
    fun addExternalToken(token: String, login: String) {
        externalTokens[token] = login
    }

    /** Занят ли телефон каким-либо аккаунтом. */
    @Synchronized
    fun isPhoneTaken(phone: String): Boolean = phones.containsKey(normalize(phone))

    /** Вход по логину или телефону с паролем или кодом. */
    @Synchronized
    fun login(loginOrPhone: String, passwordOrCode: String): UUID {
        if (loginOrPhone.isBlank()) throw AuthException(AuthException.Kind.EMPTY_LOGIN)
        val byPhone = phones[normalize(loginOrPhone)]
        // Код из SMS подходит только к телефону, на который он отправлен, и только один раз
        if (byPhone != null && pendingPhone == normalize(loginOrPhone) && lastSentCode != null && passwordOrCode == lastSentCode) {
            lastSentCode = null
            return open(byPhone)
        }
        val login = byPhone ?: loginOrPhone
        if (passwords[login] != passwordOrCode) throw AuthException(AuthException.Kind.WRONG_CREDENTIALS)
        return open(login)
    }

    /** Вход по внешнему токену. */
    @Synchronized
    fun loginByToken(token: String): UUID =
        open(externalTokens[token] ?: throw AuthException(AuthException.Kind.WRONG_CREDENTIALS))

    /** Вход в демо-аккаунт, null - если демо недоступно. */
    @Synchronized
    fun loginByDemo(): UUID? = if (isDemoAvailable) open(DEMO_LOGIN) else null

    /** Отправить код подтверждения на телефон. */
    @Synchronized
    fun sendCode(phone: String) {
        val plain = normalize(phone)
        if (plain.length !in 10..15 || !plain.all { it.isDigit() }) throw AuthException(AuthException.Kind.BAD_PHONE)
        pendingPhone = plain
        confirmedPhone = null
        lastSentCode = (0 until CODE_LENGTH).joinToString("") { random.nextInt(10).toString() }
    }

    /** Повторить код на последний телефон; возвращает этот телефон. */
    @Synchronized
    fun resendCode(): String {
        val phone = pendingPhone ?: throw AuthException(AuthException.Kind.PHONE_REQUIRED)
        sendCode(phone)
        return phone
    }

    /** Подтвердить код и войти владельцем телефона. */
    @Synchronized
    fun confirmCode(code: String): UUID {
        val phone = pendingPhone ?: throw AuthException(AuthException.Kind.PHONE_REQUIRED)
        if (code != lastSentCode) throw AuthException(AuthException.Kind.CODE_INCORRECT)
        val login = phones[phone] ?: throw AuthException(AuthException.Kind.CONFIRMATION_REQUIRED)
        lastSentCode = null
        return open(login, confirmed = true)
    }

    /** Подтвердить кодом [code] телефон, на который он отправлен (регистрация нового аккаунта на этот телефон). */
    @Synchronized
    fun confirmPhone(code: String) {
        val phone = pendingPhone ?: throw AuthException(AuthException.Kind.PHONE_REQUIRED)
        if (code != lastSentCode) throw AuthException(AuthException.Kind.CODE_INCORRECT)
        confirmedPhone = phone
        lastSentCode = null
    }

    /** Войти аккаунтом, подтверждённым последним кодом. */
    @Synchronized
    fun loginWithConfirmation(): UUID =
        open(confirmedLogin ?: throw AuthException(AuthException.Kind.CONFIRMATION_REQUIRED), confirmed = true)

    /**
     * Зарегистрировать аккаунт [login], входящий по внешнему токену [token], на телефон [phone]: только если этот
     * телефон подтверждён кодом ([confirmPhone]); подтверждение расходуется.
     */
    @Synchronized
    fun registerByConfirmedPhone(login: String, token: String, phone: String) {
        val plain = normalize(phone)
        if (confirmedPhone == null || confirmedPhone != plain) throw AuthException(AuthException.Kind.CONFIRMATION_REQUIRED)
        confirmedPhone = null
        phones[plain] = login
        externalTokens[token] = login
    }

    /** Есть ли аккаунт с таким логином или телефоном. */
    @Synchronized
    fun checkAuthPossibility(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult {
        val phone = phones.containsKey(normalize(loginOrPhone))
        return CheckAuthPossibilityByLoginOrPhoneResult(phone || passwords.containsKey(loginOrPhone), phone)
    }

    /** Сменить пароль вошедшего пользователя: нужен его текущий пароль [oldPassword]. */
    @Synchronized
    fun changePassword(oldPassword: String, newPassword: String) {
        val login = currentLogin ?: throw AuthException(AuthException.Kind.CONFIRMATION_REQUIRED)
        if (passwords[login] != oldPassword) throw AuthException(AuthException.Kind.WRONG_CREDENTIALS)
        passwords[login] = newPassword
    }

    /** Удалить аккаунт вошедшего пользователя с его телефонами и токенами и завершить сессию. */
    @Synchronized
    fun deleteAccount() {
        val login = currentLogin ?: return
        passwords.remove(login)
        phones.values.removeAll { it == login }
        externalTokens.values.removeAll { it == login }
        logout()
    }

    /** Завершить сессию: подтверждения кодом и отправленный код больше не действуют. */
    @Synchronized
    fun logout() {
        sessionId = null
        val changed = currentLogin != null
        currentLogin = null
        confirmedLogin = null
        confirmedPhone = null
        pendingPhone = null
        lastSentCode = null
        if (changed) userChanged()
    }

    /** Забыть аккаунты, телефоны, токены и сессию. */
    @Synchronized
    fun reset() {
        logout()
        passwords.clear()
        phones.clear()
        externalTokens.clear()
        isDemoAvailable = false
    }

    /** Сессия пользователя [login]; вход не по подтверждению кодом ([confirmed]) это подтверждение завершает. */
    private fun open(login: String, confirmed: Boolean = false): UUID {
        confirmedLogin = login.takeIf { confirmed }
        val id = UUID.randomUUID()
        sessionId = id
        val changed = currentLogin != login
        currentLogin = login
        if (changed) userChanged()
        return id
    }

    /** Платформа сообщает о смене пользователя событием на шине приложения. */
    private fun userChanged() = EventBus.publish(USER_CHANGED_EVENT)

    private fun normalize(phone: String) = phone.filter { it.isDigit() }

    companion object {
        private const val CODE_LENGTH = 4
        private const val DEMO_LOGIN = "demo"
        private const val USER_CHANGED_EVENT = "UserChanged"
        private val INSTANCE = AuthService()

        /** Сервис платформы (один на процесс). */
        @JvmStatic
        fun instance(): AuthService = INSTANCE
    }
}
