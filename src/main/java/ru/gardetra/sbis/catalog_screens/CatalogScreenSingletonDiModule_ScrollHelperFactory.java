/*
 * Builds a ScrollHelper for dependency injection by handing a CommonSingletonComponent to the
 * module's scrollHelper method. The empty ScopeMetadata records no scope for this binding.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ScrollHelperFactory implements Factory<ScrollHelper> {
  private final CatalogScreenSingletonDiModule module;

  /**
   * The component arrives through a provider, so it is resolved lazily at get time rather than
   * when the factory is built.
   */
  private final Provider<CommonSingletonComponent> commonSingletonComponentProvider;

  public CatalogScreenSingletonDiModule_ScrollHelperFactory(CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    this.module = module;
    this.commonSingletonComponentProvider = commonSingletonComponentProvider;
  }

  @Override
  public ScrollHelper get() {
    // The component is resolved and the module method run on each call, with nothing cached here.
    return scrollHelper(module, commonSingletonComponentProvider.get());
  }

  public static CatalogScreenSingletonDiModule_ScrollHelperFactory create(CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    return new CatalogScreenSingletonDiModule_ScrollHelperFactory(module, commonSingletonComponentProvider);
  }

  public static ScrollHelper scrollHelper(CatalogScreenSingletonDiModule instance, CommonSingletonComponent commonSingletonComponent) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // ScrollHelper from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.scrollHelper(commonSingletonComponent));
  }
}
