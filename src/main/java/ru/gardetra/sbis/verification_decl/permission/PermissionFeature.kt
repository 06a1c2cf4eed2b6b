package ru.gardetra.sbis.verification_decl.permission

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича прав пользователя.
 */
interface PermissionFeature : Feature {

    /** Проверка прав пользователя. */
    val permissionChecker: LifecyclePermissionChecker
}
