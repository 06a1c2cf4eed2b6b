/*
 * Dagger component that exposes PermissionFeature, taking its bindings from the
 * PermissionBusinessComponent dependency instead of its own modules.
 */
package ru.gardetra.sbis.permission.di

import dagger.Component
import ru.gardetra.sbis.permission.di.internal.PermissionBusinessComponent
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Граф прав уровня приложения: отдаёт [PermissionFeature].
 */
@Component(dependencies = [PermissionBusinessComponent::class])
interface PermissionSingletonComponent {

    val permissionFeature: PermissionFeature
}
