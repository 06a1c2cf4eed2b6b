/*
 * Dagger component that builds a LifecyclePermissionChecker from DependencyModule's bindings; its
 * builder takes no inputs before build().
 */
package ru.gardetra.sbis.permission.di.internal

import dagger.Component
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker

/**
 * Бизнес-граф прав: проверка прав поверх сервиса платформы.
 */
@Component(modules = [DependencyModule::class])
interface PermissionBusinessComponent {

    val permissionChecker: LifecyclePermissionChecker

    @Component.Builder
    interface Builder {
        fun build(): PermissionBusinessComponent
    }
}
