/*
 * Dagger factory that makes NetworkUtils through the module's networkUtils from the common
 * singleton component. ScopeMetadata is empty, so the binding is unscoped: every injection point
 * and every call of the component's networkUtils accessor can get a new object.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogScreenSingletonDiModule_NetworkUtilsFactory implements Factory<NetworkUtils> {
  private final CatalogScreenSingletonDiModule module;

  /**
   * The common component is the instance bound with BindsInstance in the component factory,
   * reached here through a Provider.
   */
  private final Provider<CommonSingletonComponent> commonSingletonComponentProvider;

  public CatalogScreenSingletonDiModule_NetworkUtilsFactory(CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    this.module = module;
    this.commonSingletonComponentProvider = commonSingletonComponentProvider;
  }

  @Override
  public NetworkUtils get() {
    // Takes the common component from the provider and then runs the module method through the
    // static helper.
    return networkUtils(module, commonSingletonComponentProvider.get());
  }

  public static CatalogScreenSingletonDiModule_NetworkUtilsFactory create(CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> commonSingletonComponentProvider) {
    // Static creator called by the generated component.
    return new CatalogScreenSingletonDiModule_NetworkUtilsFactory(module, commonSingletonComponentProvider);
  }

  public static NetworkUtils networkUtils(CatalogScreenSingletonDiModule instance, CommonSingletonComponent commonSingletonComponent) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.networkUtils(commonSingletonComponent));
  }
}
