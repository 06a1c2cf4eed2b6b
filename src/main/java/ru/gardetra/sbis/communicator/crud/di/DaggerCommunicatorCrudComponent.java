/*
 * Builds a CommunicatorCrudComponent through a builder that requires a
 * CommunicatorCommonComponent. The common component must be set on the builder before build is
 * called, or build fails. The resulting implementation declares nothing beyond its constructor and
 * a self-reference field.
 */
package ru.gardetra.sbis.communicator.crud.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCommunicatorCrudComponent {
  private DaggerCommunicatorCrudComponent() {
  }

  // Each call returns a fresh builder, and builders are not shared between callers.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private Builder() {
    }

    public Builder communicatorCommonComponent(CommunicatorCommonComponent communicatorCommonComponent) {
      // Passing null throws NullPointerException at once, so the field is either unset or
      // non-null.
      this.communicatorCommonComponent = Preconditions.checkNotNull(communicatorCommonComponent);
      return this;
    }

    public CommunicatorCrudComponent build() {
      // Throws IllegalStateException if the common component was never set, so build fails fast
      // instead of creating a component without its required dependency.
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      return new CommunicatorCrudComponentImpl(communicatorCommonComponent);
    }
  }

  public static final class CommunicatorCrudComponentImpl implements CommunicatorCrudComponent {
    private final CommunicatorCrudComponentImpl communicatorCrudComponentImpl = this;

    private CommunicatorCrudComponentImpl(CommunicatorCommonComponent communicatorCommonComponentParam) {

    }
  }
}
