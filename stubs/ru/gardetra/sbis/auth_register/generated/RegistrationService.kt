/*
 * Stand-in for the platform's registration service (a JNI wrapper whose native library is outside
 * this project). It rates passwords and checks e-mails and phones locally by plain rules; it calls
 * no server.
 */
package ru.gardetra.sbis.auth_register.generated

/** Проверки полей регистрации. */
object RegistrationService {

    private const val MIN_LENGTH = 6
    private const val STRONG_LENGTH = 8
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private val PHONE_SEPARATORS = Regex("[\\s()\\-]")

    /**
     * Оценить пароль: короткий или из одного класса символов - LOW; строчные, заглавные и цифры -
     * MEDIUM; вдобавок спецсимвол и длина от 8 - HIGH.
     */
    @JvmStatic
    fun checkPasswordComplexity(password: String): PasswordComplexity {
        val missing = ArrayList<String>()
        if (password.none { it.isLowerCase() }) missing += "lower"
        if (password.none { it.isUpperCase() }) missing += "upper"
        if (password.none { it.isDigit() }) missing += "digit"
        val special = password.any { !it.isLetterOrDigit() }
        if (password.length < MIN_LENGTH) missing += "length"
        val level = when {
            missing.isNotEmpty() -> PasswordLevel.LOW
            special && password.length >= STRONG_LENGTH -> PasswordLevel.HIGH
            else -> PasswordLevel.MEDIUM
        }
        return PasswordComplexity(level, missing)
    }

    @Volatile
    private var consentAccepted = false

    /** Принять согласие на обработку персональных данных. */
    @JvmStatic
    fun acceptPersonalDataConsent() {
        consentAccepted = true
    }

    /** Принято ли согласие на обработку персональных данных. */
    @JvmStatic
    fun isPersonalDataConsentAccepted(): Boolean = consentAccepted

    /** Корректный ли email. */
    @JvmStatic
    fun isEmail(email: String): Boolean = EMAIL.matches(email.trim())

    /** Корректный ли телефон: необязательный "+", затем от 10 до 15 цифр. */
    @JvmStatic
    fun isPhone(phone: String): Boolean {
        val plain = phone.trim().replace(PHONE_SEPARATORS, "").removePrefix("+")
        return plain.length in 10..15 && plain.all { it.isDigit() }
    }
}
