/*
 * Assembles a PermissionSingletonComponent whose only dependency is a PermissionBusinessComponent
 * supplied through the builder. The builder must receive that component before build() is called.
 * The result exposes a PermissionFeature by wrapping whatever permission checker the business
 * component returns.
 */
package ru.gardetra.sbis.permission.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.permission.contract.PermissionFeatureImpl;
import ru.gardetra.sbis.permission.di.internal.PermissionBusinessComponent;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPermissionSingletonComponent {
  private DaggerPermissionSingletonComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PermissionBusinessComponent permissionBusinessComponent;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * so a null never reaches build().
     */
    public Builder permissionBusinessComponent(PermissionBusinessComponent permissionBusinessComponent) {
      this.permissionBusinessComponent = Preconditions.checkNotNull(permissionBusinessComponent);
      return this;
    }

    public PermissionSingletonComponent build() {
      // Throws IllegalStateException naming PermissionBusinessComponent if the setter was never
      // called, so a half-configured component cannot be built.
      Preconditions.checkBuilderRequirement(permissionBusinessComponent, PermissionBusinessComponent.class);
      return new PermissionSingletonComponentImpl(permissionBusinessComponent);
    }
  }

  public static final class PermissionSingletonComponentImpl implements PermissionSingletonComponent {
    private final PermissionBusinessComponent permissionBusinessComponent;

    private final PermissionSingletonComponentImpl permissionSingletonComponentImpl = this;

    private PermissionSingletonComponentImpl(PermissionBusinessComponent permissionBusinessComponentParam) {

      this.permissionBusinessComponent = permissionBusinessComponentParam;
    }

    private PermissionFeatureImpl permissionFeatureImpl() {
      // Nothing is cached here: each call asks the business component for its checker again and
      // throws NullPointerException if that returns null.
      return new PermissionFeatureImpl(Preconditions.checkNotNullFromComponent(permissionBusinessComponent.getPermissionChecker()));
    }

    @Override
    public PermissionFeature getPermissionFeature() {
      return permissionFeatureImpl();
    }
  }
}
