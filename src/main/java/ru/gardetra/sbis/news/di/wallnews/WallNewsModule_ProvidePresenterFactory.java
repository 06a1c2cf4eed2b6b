/*
 * Supplies the wall news presenter to a Dagger component. The component builds one factory through
 * create, passing the module and seven providers. Each get call then pulls a value from every
 * provider and hands them to the module's providePresenter. The static providePresenter can also
 * be called directly with ready values, and it turns a null result from the module into an
 * exception. The factory keeps only the module and the providers and caches nothing, so every get
 * call runs the module method again.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter;
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback;

/**
 * These annotations record the binding's scope, and the absence of a qualifier, as metadata for
 * Dagger; they do not change what get returns.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
    value = {
        "unchecked",
        "rawtypes"
    }
)
public final class WallNewsModule_ProvidePresenterFactory implements Factory<WallNewsContract.Presenter> {
  // Module whose providePresenter does the actual construction; the same instance is used for
  // every get call.
  private final WallNewsModule module;

  // Supplies the paged list command; its generic arguments (item list result, wall filter, refresh
  // callback) must match the module method's parameter exactly for the call in get to compile.
  private final Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> listCommandProvider;

  private final Provider<LimitMode> limitModeProvider;

  private final Provider<NewsListRouter> routerProvider;

  private final Provider<NewsBlockingService> blockingServiceProvider;

  private final Provider<WallNewsUiFilter> filterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // Stores every dependency as a Provider rather than a value, so no dependency is created until
  // get runs.
  public WallNewsModule_ProvidePresenterFactory(WallNewsModule module,
      Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> listCommandProvider,
      Provider<LimitMode> limitModeProvider, Provider<NewsListRouter> routerProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<WallNewsUiFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.listCommandProvider = listCommandProvider;
    this.limitModeProvider = limitModeProvider;
    this.routerProvider = routerProvider;
    this.blockingServiceProvider = blockingServiceProvider;
    this.filterProvider = filterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public WallNewsContract.Presenter get() {
    // Each call takes one value from each provider, in parameter order, and builds a new
    // presenter; whether those values are new or shared is up to each provider.
    return providePresenter(module, listCommandProvider.get(), limitModeProvider.get(), routerProvider.get(), blockingServiceProvider.get(), filterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get());
  }

  // Static entry point used by the component; it does the same as calling the constructor with the
  // same arguments.
  public static WallNewsModule_ProvidePresenterFactory create(WallNewsModule module,
      Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> listCommandProvider,
      Provider<LimitMode> limitModeProvider, Provider<NewsListRouter> routerProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<WallNewsUiFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new WallNewsModule_ProvidePresenterFactory(module, listCommandProvider, limitModeProvider, routerProvider, blockingServiceProvider, filterProvider, subscriptionManagerProvider, networkUtilsProvider);
  }

  public static WallNewsContract.Presenter providePresenter(WallNewsModule instance,
      BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback> listCommand,
      LimitMode limitMode, NewsListRouter router, NewsBlockingService blockingService,
      WallNewsUiFilter filter, SubscriptionManager subscriptionManager, NetworkUtils networkUtils) {
    // A null return from the module fails Dagger's precondition check with an exception, so this
    // binding never yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(listCommand, limitMode, router, blockingService, filter, subscriptionManager, networkUtils));
  }
}
