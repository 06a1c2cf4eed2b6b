/*
 * Stand-in for the platform's authentication options (JNI wrapper, native library outside this
 * project). Holds the addresses of the sign-in pages of the outside services.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

/** Настройки входа через сторонние сервисы. */
class AuthOptions private constructor() {

    /** Адрес страницы входа Apple. */
    var appleAuthUrl: String = ""

    /** Адрес страницы входа ЕСИА. */
    var esiaAuthUrl: String = ""

    companion object {
        private val INSTANCE = AuthOptions()

        /** Единственный экземпляр настроек. */
        @JvmStatic
        fun instance(): AuthOptions = INSTANCE
    }
}
