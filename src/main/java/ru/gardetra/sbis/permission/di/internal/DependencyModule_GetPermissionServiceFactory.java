/*
 * Factory for the module's PermissionService binding. get delegates to the static
 * getPermissionService, which calls the module method on every request and rejects a null result.
 * The constructor and create only store the module.
 */
package ru.gardetra.sbis.permission.di.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DependencyModule_GetPermissionServiceFactory implements Factory<ru.gardetra.sbis.permission.generated.PermissionService> {
  private final DependencyModule module;

  public DependencyModule_GetPermissionServiceFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.permission.generated.PermissionService get() {
    return getPermissionService(module);
  }

  public static DependencyModule_GetPermissionServiceFactory create(DependencyModule module) {
    return new DependencyModule_GetPermissionServiceFactory(module);
  }

  public static ru.gardetra.sbis.permission.generated.PermissionService getPermissionService(DependencyModule instance) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getPermissionService());
  }
}
