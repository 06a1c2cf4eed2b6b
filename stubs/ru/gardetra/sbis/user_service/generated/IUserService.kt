/*
 * Stand-in for the platform's user service (JNI wrapper, native library outside this project): it
 * holds the id of the signed-in user that the platform reports.
 */
package ru.gardetra.sbis.user_service.generated

/** Сервис пользователя платформы. */
class IUserService private constructor() {

    /** Идентификатор текущего пользователя, 0 - никто не вошёл. */
    @Volatile
    var currentUserId: Int = 0

    companion object {
        private val INSTANCE = IUserService()

        @JvmStatic
        fun instance(): IUserService = INSTANCE
    }
}
