/*
 * Stand-in for the platform's authentication router (JNI wrapper, native library outside this
 * project): it only records which login screen the platform asked for.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

/** Запросы платформы на показ экрана входа. */
class InterfaceAuthRouter private constructor() {

    /** Сколько раз платформа просила показать экран входа. */
    @Volatile
    var loginRequests: Int = 0
        private set

    /** Платформа просит показать экран входа. */
    fun showLogin() {
        loginRequests++
    }

    companion object {
        private val INSTANCE = InterfaceAuthRouter()

        @JvmStatic
        fun instance(): InterfaceAuthRouter = INSTANCE
    }
}
