/*
 * Dagger module that binds PermissionService to the object returned by
 * PermissionService.instance(), calling it on each request.
 */
package ru.gardetra.sbis.permission.di.internal

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.permission.generated.PermissionService

/**
 * Сервисы платформы для графа прав.
 */
@Module
class DependencyModule {

    @Provides
    fun getPermissionService(): PermissionService = PermissionService.instance()
}
