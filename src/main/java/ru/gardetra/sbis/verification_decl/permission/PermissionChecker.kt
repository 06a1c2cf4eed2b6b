package ru.gardetra.sbis.verification_decl.permission

/**
 * Проверка прав текущего пользователя.
 */
interface PermissionChecker {

    /** Есть ли у пользователя право на область [scope]. */
    fun checkPermission(scope: String): Boolean
}
