/*
 * Holds the company command provider for the sale point list screen. The static factory returns a
 * Factory whose create rejects a null argument and wraps the given object in
 * SalePointListComponentImpl. That object's getter then hands back the same reference it was built
 * with, with no further lookup or copying.
 */
package ru.gardetra.sbis.sale_point_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.domain.company.CompanyCommandProvider;

@DaggerGenerated
public final class DaggerSalePointListComponent {
  private DaggerSalePointListComponent() {
  }

  public static SalePointListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SalePointListComponent.Factory {
    private Factory() {
    }

    @Override
    public SalePointListComponent create(CompanyCommandProvider getCompanyCommandProvider) {
      // A null argument stops here with a NullPointerException, so getCompanyCommandProvider can
      // never return null.
      Preconditions.checkNotNull(getCompanyCommandProvider);
      return new SalePointListComponentImpl(getCompanyCommandProvider);
    }
  }

  public static final class SalePointListComponentImpl implements SalePointListComponent {
    private final CompanyCommandProvider getCompanyCommandProvider;

    private final SalePointListComponentImpl salePointListComponentImpl = this;

    private SalePointListComponentImpl(CompanyCommandProvider getCompanyCommandProvider) {

      this.getCompanyCommandProvider = getCompanyCommandProvider;
    }

    @Override
    public CompanyCommandProvider getCompanyCommandProvider() {
      return getCompanyCommandProvider;
    }
  }
}
