/*
 * Holds the single dependency object for sale point selection. The static factory returns a
 * Factory whose create rejects a null argument and wraps the object in
 * SalePointSelectionComponentImpl. That object's getDependency returns the same reference
 * unchanged on every call.
 */
package ru.gardetra.sbis.sale_point_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.sale_point_selection.contract.SalePointSelectionDependency;

@DaggerGenerated
public final class DaggerSalePointSelectionComponent {
  private DaggerSalePointSelectionComponent() {
  }

  public static SalePointSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SalePointSelectionComponent.Factory {
    private Factory() {
    }

    @Override
    public SalePointSelectionComponent create(SalePointSelectionDependency dependency) {
      // A null dependency throws a NullPointerException here, so getDependency never returns null.
      Preconditions.checkNotNull(dependency);
      return new SalePointSelectionComponentImpl(dependency);
    }
  }

  public static final class SalePointSelectionComponentImpl implements SalePointSelectionComponent {
    private final SalePointSelectionDependency dependency;

    private final SalePointSelectionComponentImpl salePointSelectionComponentImpl = this;

    private SalePointSelectionComponentImpl(SalePointSelectionDependency dependencyParam) {

      this.dependency = dependencyParam;
    }

    @Override
    public SalePointSelectionDependency getDependency() {
      return dependency;
    }
  }
}
