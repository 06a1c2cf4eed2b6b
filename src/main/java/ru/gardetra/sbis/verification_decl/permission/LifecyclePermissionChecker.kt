package ru.gardetra.sbis.verification_decl.permission

import io.reactivex.Observable

/**
 * Проверка прав пользователя на области приложения.
 */
interface LifecyclePermissionChecker {

    /** Есть ли у пользователя право на область [scope]. */
    fun checkPermission(scope: String): Boolean

    /** Право на область [scope]: текущее значение и все его изменения. */
    fun observePermission(scope: String): Observable<Boolean>
}
