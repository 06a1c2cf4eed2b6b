/*
 * Builds the link-opener object graph from three inputs: a `Context`, a `LinkOpenerDependency` and
 * a `LinkOpenerFeatureConfiguration`. `factory()` yields a `Factory` whose `create` null-checks
 * the inputs and builds the component. The component's `initialize` wires providers in dependency
 * order: host list, link-type detector, progress dispatcher, deeplink parser, handler producers,
 * handler factory, router, and finally the controller. The `DoubleCheck`-wrapped providers make
 * single instances shared inside one component, such as the handlers holder and the progress
 * dispatcher. Accessors hand out those shared objects or the stored inputs.
 */
package ru.gardetra.sbis.link_opener.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.link_opener.analytics.Analytics_Factory;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;
import ru.gardetra.sbis.link_opener.domain.LinkOpenHandlerCreatorImpl;
import ru.gardetra.sbis.link_opener.domain.LinkOpenHandlerCreatorImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerPendingLinkFeatureImpl;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerPendingLinkFeatureImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerRegistrarImpl;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerRegistrarImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.OpenLinkControllerImpl;
import ru.gardetra.sbis.link_opener.domain.OpenLinkControllerImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser;
import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.LinkTypeDetector;
import ru.gardetra.sbis.link_opener.domain.parser.LinkTypeDetector_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.ScalableParser_Factory;
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder;
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder_Factory;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory_Factory;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.InAppLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.InAppLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.OtherInAppLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.OtherInAppLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.OurLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.OurLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.TabsLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.TabsLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcherImpl;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcherImpl_Factory;
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature;
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLinkOpenerSingletonComponent {
  // Never instantiated. Callers start from `factory()`.
  private DaggerLinkOpenerSingletonComponent() {
  }

  // Each call returns a fresh `Factory`. It holds no state, so separate calls behave alike.
  public static LinkOpenerSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LinkOpenerSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public LinkOpenerSingletonComponent create(Context context, LinkOpenerDependency dependency,
        LinkOpenerFeatureConfiguration configuration) {
      // A null context, dependency or configuration fails here with `NullPointerException`, before
      // any provider is wired.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(configuration);
      // A new module is created for each component. Module-provided bindings are therefore not
      // shared between two components built by separate `create` calls.
      return new LinkOpenerSingletonComponentImpl(new LinkOpenerSingletonModule(), context, dependency, configuration);
    }
  }

  public static final class LinkOpenerSingletonComponentImpl implements LinkOpenerSingletonComponent {
    private final LinkOpenerSingletonComponentImpl linkOpenerSingletonComponentImpl = this;

    private final Context context;

    private final LinkOpenerDependency dependency;

    private final LinkOpenerFeatureConfiguration configuration;

    /**
     * Assigned once in `initialize` and never reassigned. Each field is read only by providers
     * wired after it, so the assignment order there matters.
     */
    private Provider<LinkDecoratorServiceRepository> provideServiceRepositoryProvider;

    private Provider<LinkOpenerDependency> dependencyProvider;

    private Provider<Context> contextProvider;

    private Provider<LinkOpenerFeatureConfiguration> configurationProvider;

    private Provider<List<String>> provideHostProvider;

    private Provider<LinkTypeDetector> linkTypeDetectorProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<LinkOpenerProgressDispatcherImpl> linkOpenerProgressDispatcherImplProvider;

    private Provider<LinkOpenerProgressDispatcher> provideLinkOpenerProgressDispatcherProvider;

    private Provider<DeeplinkParser> deeplinkParserProvider;

    private Provider<LinkHandlersHolder> linkHandlersHolderProvider;

    private Provider<InAppLinkOpenHandlerProducer> inAppLinkOpenHandlerProducerProvider;

    private Provider<OtherInAppLinkOpenHandlerProducer> otherInAppLinkOpenHandlerProducerProvider;

    private Provider<OurLinkOpenHandlerProducer> ourLinkOpenHandlerProducerProvider;

    private Provider<Integer> provideIsCustomTabsColorProvider;

    private Provider<TabsLinkOpenHandlerProducer> tabsLinkOpenHandlerProducerProvider;

    /**
     * Raw `Provider` because the map's value type mixes producer classes. This is why the
     * unchecked and rawtypes warnings are suppressed on the class.
     */
    private Provider mapOfClassOfAndProviderOfLinkOpenHandlerProducerProvider;

    private Provider<LinkOpenHandlerFactory> linkOpenHandlerFactoryProvider;

    private Provider<LinkOpenerRouter> linkOpenerRouterProvider;

    private Provider<OpenLinkControllerImpl> openLinkControllerImplProvider;

    private Provider<LinkOpenerRegistrarImpl> linkOpenerRegistrarImplProvider;

    private Provider<LinkOpenHandlerCreatorImpl> linkOpenHandlerCreatorImplProvider;

    private Provider<LinkOpenerPendingLinkFeatureImpl> linkOpenerPendingLinkFeatureImplProvider;

    /**
     * Keeps the three inputs in fields so the getters return the exact objects passed to `create`,
     * without going through providers.
     */
    private LinkOpenerSingletonComponentImpl(LinkOpenerSingletonModule linkOpenerSingletonModuleParam,
        Context contextParam, LinkOpenerDependency dependencyParam,
        LinkOpenerFeatureConfiguration configurationParam) {
      this.context = contextParam;
      this.dependency = dependencyParam;
      this.configuration = configurationParam;

      initialize(linkOpenerSingletonModuleParam, contextParam, dependencyParam, configurationParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LinkOpenerSingletonModule linkOpenerSingletonModuleParam,
        final Context contextParam, final LinkOpenerDependency dependencyParam,
        final LinkOpenerFeatureConfiguration configurationParam) {
      // `InstanceFactory` wraps an existing object, so each `get` returns that same dependency
      // instance.
      this.dependencyProvider = InstanceFactory.create(dependencyParam);

      // `DoubleCheck` memoises with double-checked locking. The first `get` calls the module
      // method and every later `get` returns that result, so one service repository serves the
      // whole component.
      this.provideServiceRepositoryProvider = DoubleCheck.provider(LinkOpenerSingletonModule_ProvideServiceRepositoryFactory.create(linkOpenerSingletonModuleParam, dependencyProvider));

      this.contextProvider = InstanceFactory.create(contextParam);

      this.configurationProvider = InstanceFactory.create(configurationParam);

      // Not memoised. The module recomputes the host list from context and configuration on every
      // `get`, both for the detector and for the handler factory.
      this.provideHostProvider = LinkOpenerSingletonModule_ProvideHostFactory.create(linkOpenerSingletonModuleParam, contextProvider, configurationProvider);

      // `LinkUriMapper_Factory.create()` is called separately here, at 459 and at 465. This gives
      // three unscoped mapper sources.
      this.linkTypeDetectorProvider = LinkTypeDetector_Factory.create(provideHostProvider, LinkUriMapper_Factory.create());

      this.provideNetworkUtilsProvider = LinkOpenerSingletonModule_ProvideNetworkUtilsFactory.create(linkOpenerSingletonModuleParam, dependencyProvider);

      this.linkOpenerProgressDispatcherImplProvider = LinkOpenerProgressDispatcherImpl_Factory.create(contextProvider, configurationProvider);

      // The implementation provider is unscoped, but wrapping it in `DoubleCheck` makes one
      // dispatcher. The parser (459) and the router (477) receive that same dispatcher.
      this.provideLinkOpenerProgressDispatcherProvider = DoubleCheck.provider((Provider) linkOpenerProgressDispatcherImplProvider);

      // Unscoped. A new parser would be built on each `get`, but its only consumer is the memoised
      // controller provider at 479, so in practice one parser is built.
      this.deeplinkParserProvider = DeeplinkParser_Factory.create(provideServiceRepositoryProvider, ScalableParser_Factory.create(), linkTypeDetectorProvider, LinkUriMapper_Factory.create(), provideNetworkUtilsProvider, provideLinkOpenerProgressDispatcherProvider, configurationProvider);

      // One holder per component. The same instance reaches both the in-app producer (463) and the
      // registrar (481).
      this.linkHandlersHolderProvider = DoubleCheck.provider(LinkHandlersHolder_Factory.create());

      this.inAppLinkOpenHandlerProducerProvider = InAppLinkOpenHandlerProducer_Factory.create(linkHandlersHolderProvider);

      this.otherInAppLinkOpenHandlerProducerProvider = OtherInAppLinkOpenHandlerProducer_Factory.create(contextProvider, LinkUriMapper_Factory.create());

      this.ourLinkOpenHandlerProducerProvider = OurLinkOpenHandlerProducer_Factory.create(dependencyProvider);

      // An `Integer` derived by the module from context and configuration. It is recomputed on
      // each `get`, because this provider is not memoised.
      this.provideIsCustomTabsColorProvider = LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory.create(linkOpenerSingletonModuleParam, contextProvider, configurationProvider);

      this.tabsLinkOpenHandlerProducerProvider = TabsLinkOpenHandlerProducer_Factory.create(provideIsCustomTabsColorProvider);

      // Five entries keyed by producer class, matching the `builder(5)` capacity. The values are
      // providers, not producers, so a producer is constructed only when its entry's `get` is
      // called. The foreign producer has no inputs, so its factory is created inline.
      this.mapOfClassOfAndProviderOfLinkOpenHandlerProducerProvider = MapProviderFactory.builder(5).put(InAppLinkOpenHandlerProducer.class, (Provider) inAppLinkOpenHandlerProducerProvider).put(OtherInAppLinkOpenHandlerProducer.class, (Provider) otherInAppLinkOpenHandlerProducerProvider).put(OurLinkOpenHandlerProducer.class, (Provider) ourLinkOpenHandlerProducerProvider).put(TabsLinkOpenHandlerProducer.class, (Provider) tabsLinkOpenHandlerProducerProvider).put(ForeignLinkOpenHandlerProducer.class, (Provider) ForeignLinkOpenHandlerProducer_Factory.create()).build();

      // The handler factory gets the producer map, the host list and the configuration. It chooses
      // among the producers by class key.
      this.linkOpenHandlerFactoryProvider = LinkOpenHandlerFactory_Factory.create(contextProvider, mapOfClassOfAndProviderOfLinkOpenHandlerProducerProvider, Analytics_Factory.create(), configurationProvider, provideHostProvider);

      // Unscoped, like the parser. It is reached only through the memoised controller.
      this.linkOpenerRouterProvider = LinkOpenerRouter_Factory.create(contextProvider, linkOpenHandlerFactoryProvider, provideLinkOpenerProgressDispatcherProvider);

      // Memoised. The first `getOpenLinkController` call builds the parser and router chains, and
      // later calls reuse that one controller.
      this.openLinkControllerImplProvider = DoubleCheck.provider(OpenLinkControllerImpl_Factory.create(deeplinkParserProvider, linkOpenerRouterProvider));

      this.linkOpenerRegistrarImplProvider = DoubleCheck.provider(LinkOpenerRegistrarImpl_Factory.create(linkHandlersHolderProvider));

      // Neither the handler creator nor the pending-link feature takes inputs. Each is memoised as
      // a single instance.
      this.linkOpenHandlerCreatorImplProvider = DoubleCheck.provider(LinkOpenHandlerCreatorImpl_Factory.create());

      this.linkOpenerPendingLinkFeatureImplProvider = DoubleCheck.provider(LinkOpenerPendingLinkFeatureImpl_Factory.create());
    }

    @Override
    public OpenLinkController getOpenLinkController() {
      // Returns the same controller instance on every call for this component.
      return openLinkControllerImplProvider.get();
    }

    @Override
    public LinkOpenerRegistrar getLinkOpenerRegistrar() {
      // Returns the singleton registrar. It shares the handlers holder with the in-app producer.
      return linkOpenerRegistrarImplProvider.get();
    }

    @Override
    public LinkOpenHandlerCreator getLinkOpenHandlerCreator() {
      return linkOpenHandlerCreatorImplProvider.get();
    }

    @Override
    public LinkOpenerPendingLinkFeature getLinkOpenerPendingLinkFeature() {
      return linkOpenerPendingLinkFeatureImplProvider.get();
    }

    @Override
    public LinkOpenerFeatureConfiguration getConfiguration() {
      // Returns the stored input directly, not through `configurationProvider`. The getters for
      // context and dependency below work the same way.
      return configuration;
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public LinkOpenerDependency getDependency() {
      return dependency;
    }
  }
}
