/*
 * Wires a LifecyclePermissionChecker backed by a lazily obtained PermissionService, and needs no
 * outside inputs because it creates its own DependencyModule. Construction stores a provider built
 * from that module. Each getPermissionChecker call then wraps the provider in a fresh lazy holder
 * and hands it to a new PermissionServiceDecorator.
 */
package ru.gardetra.sbis.permission.di.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.permission.generated.PermissionService;
import ru.gardetra.sbis.permission.service.PermissionServiceDecorator;
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPermissionBusinessComponent {
  private DaggerPermissionBusinessComponent() {
  }

  public static PermissionBusinessComponent.Builder builder() {
    return new Builder();
  }

  public static PermissionBusinessComponent create() {
    return new Builder().build();
  }

  public static final class Builder implements PermissionBusinessComponent.Builder {
    private Builder() {
    }

    @Override
    public PermissionBusinessComponent build() {
      // Every build creates a new DependencyModule, so two components never share a module
      // instance.
      return new PermissionBusinessComponentImpl(new DependencyModule());
    }
  }

  public static final class PermissionBusinessComponentImpl implements PermissionBusinessComponent {
    private final PermissionBusinessComponentImpl permissionBusinessComponentImpl = this;

    private Provider<PermissionService> getPermissionServiceProvider;

    private PermissionBusinessComponentImpl(DependencyModule dependencyModuleParam) {

      initialize(dependencyModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DependencyModule dependencyModuleParam) {
      // This must run in the constructor because permissionServiceDecorator reads the provider,
      // and until it runs the field is null.
      this.getPermissionServiceProvider = DependencyModule_GetPermissionServiceFactory.create(dependencyModuleParam);
    }

    private PermissionServiceDecorator permissionServiceDecorator() {
      // DoubleCheck.lazy fetches the service on the first get() and returns that same instance
      // afterwards. Each decorator therefore obtains the service at most once, while separate
      // decorators fetch it separately.
      return new PermissionServiceDecorator(DoubleCheck.lazy(getPermissionServiceProvider));
    }

    @Override
    public LifecyclePermissionChecker getPermissionChecker() {
      return permissionServiceDecorator();
    }
  }
}
