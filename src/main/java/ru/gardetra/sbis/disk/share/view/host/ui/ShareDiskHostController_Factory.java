/*
 * Builds ShareDiskHostController objects for Dagger. get() pulls a fragment, a store factory and a
 * router from three providers on every call, then hands them to newInstance, which calls the
 * controller's constructor. create wraps the three providers in a new factory. newInstance lets a
 * caller that already holds the three objects build a controller directly. The factory keeps no
 * controller of its own, so any reuse comes from the scope a component applies around it.
 */
package ru.gardetra.sbis.disk.share.view.host.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.disk.share.view.host.di.ShareDiskHostDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareDiskHostController_Factory implements Factory<ShareDiskHostController> {
  private final Provider<ShareDiskHostFragment> fragmentProvider;

  private final Provider<ShareDiskHostStoreFactory> storeFactoryProvider;

  private final Provider<ShareDiskHostRouter> routerProvider;

  public ShareDiskHostController_Factory(Provider<ShareDiskHostFragment> fragmentProvider,
      Provider<ShareDiskHostStoreFactory> storeFactoryProvider,
      Provider<ShareDiskHostRouter> routerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ShareDiskHostController get() {
    // Each call asks every provider anew. Whether the same fragment, store factory or router is
    // reused therefore depends on the providers passed to create, not on this class.
    return newInstance(fragmentProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static ShareDiskHostController_Factory create(
      Provider<ShareDiskHostFragment> fragmentProvider,
      Provider<ShareDiskHostStoreFactory> storeFactoryProvider,
      Provider<ShareDiskHostRouter> routerProvider) {
    return new ShareDiskHostController_Factory(fragmentProvider, storeFactoryProvider, routerProvider);
  }

  public static ShareDiskHostController newInstance(ShareDiskHostFragment fragment,
      ShareDiskHostStoreFactory storeFactory, ShareDiskHostRouter router) {
    return new ShareDiskHostController(fragment, storeFactory, router);
  }
}
