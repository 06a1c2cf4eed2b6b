/*
 * Supplies ScrollHelper to the Dagger graph. The common singleton component comes from its
 * provider, and the module's method asks it for the helper. checkNotNullFromProvides throws
 * NullPointerException on a null helper.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

/**
 * Unscoped, so each get repeats the lookup and uses whatever instance the common component
 * returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogCardSingletonDiModule_ScrollHelperFactory implements Factory<ScrollHelper> {
  private final CatalogCardSingletonDiModule module;

  private final Provider<CommonSingletonComponent> commonSingletonComponentProvider;

  public CatalogCardSingletonDiModule_ScrollHelperFactory(CatalogCardSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    this.module = module;
    this.commonSingletonComponentProvider = commonSingletonComponentProvider;
  }

  @Override
  public ScrollHelper get() {
    // The provider is read per call, not stored at construction.
    return scrollHelper(module, commonSingletonComponentProvider.get());
  }

  public static CatalogCardSingletonDiModule_ScrollHelperFactory create(CatalogCardSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    return new CatalogCardSingletonDiModule_ScrollHelperFactory(module, commonSingletonComponentProvider);
  }

  /**
   * Used by the component when it already holds the common component; it applies the same null
   * check as get.
   */
  public static ScrollHelper scrollHelper(CatalogCardSingletonDiModule instance, CommonSingletonComponent commonSingletonComponent) {
    return Preconditions.checkNotNullFromProvides(instance.scrollHelper(commonSingletonComponent));
  }
}
