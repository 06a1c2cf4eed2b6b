package ru.gardetra.sbis.permission.contract

import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Фича прав пользователя поверх проверки [permissionChecker].
 */
class PermissionFeatureImpl(
    override val permissionChecker: LifecyclePermissionChecker
) : PermissionFeature
