/*
 * Registers a plugin whose only exported feature is PermissionFeature. The feature comes from the
 * wrapper's lambda, which creates a business component, passes it into the permission singleton
 * component's builder, builds that component and returns its permissionFeature. The plugin
 * declares no dependencies and no customization options.
 */
package ru.gardetra.sbis.login

import ru.gardetra.sbis.permission.di.DaggerPermissionSingletonComponent
import ru.gardetra.sbis.permission.di.internal.DaggerPermissionBusinessComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object VerificationPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        // Права пользователя: граф прав строится при первом запросе фичи.
        FeatureWrapper(PermissionFeature::class.java) {
            // Each call of this lambda creates a new business component and a new singleton
            // component, and the business component must be set on the builder before build().
            DaggerPermissionSingletonComponent.builder()
                .permissionBusinessComponent(DaggerPermissionBusinessComponent.create())
                .build()
                .permissionFeature
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
