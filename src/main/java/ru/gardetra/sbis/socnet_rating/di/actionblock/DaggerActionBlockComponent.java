/*
 * Assembles the action block's presenter from the module's provider methods and holds no scoped or
 * cached objects. Factory.create rejects any null argument and hands the module, parent singleton
 * component, themed context and settings to ActionBlockComponentImpl, which keeps them as fields.
 * Each getPresenter call walks the private provider methods to build a new graph: a subscription
 * manager, a rating observer, and an interactor made from a repository and a mapper. It then
 * passes these, with the settings and the parent's dependency, to providePresenter.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository;

@DaggerGenerated
public final class DaggerActionBlockComponent {
  private DaggerActionBlockComponent() {
  }

  /**
   * Callers get a new, stateless Factory here and call create with all four inputs.
   */
  public static ActionBlockComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ActionBlockComponent.Factory {
    @Override
    public ActionBlockComponent create(SocnetRatingSingletonComponent socnetRatingSingletonComponent,
        ActionBlockModule actionBlockModule, SbisThemedContext context,
        ActionBlockSettings actionBlockSettings) {
      // Each check throws NullPointerException at creation time, so a null argument fails here
      // rather than later inside a provider call from getPresenter.
      Preconditions.checkNotNull(socnetRatingSingletonComponent);
      Preconditions.checkNotNull(actionBlockModule);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(actionBlockSettings);
      return new ActionBlockComponentImpl(actionBlockModule, socnetRatingSingletonComponent, context, actionBlockSettings);
    }
  }

  public static final class ActionBlockComponentImpl implements ActionBlockComponent {
    private final SocnetRatingSingletonComponent socnetRatingSingletonComponent;

    private final ActionBlockSettings actionBlockSettings;

    private final ActionBlockComponentImpl actionBlockComponentImpl = this;

    private final ActionBlockModule actionBlockModule;

    private final SbisThemedContext context;

    private ActionBlockComponentImpl(ActionBlockModule actionBlockModuleParam,
        SocnetRatingSingletonComponent socnetRatingSingletonComponentParam,
        SbisThemedContext contextParam, ActionBlockSettings actionBlockSettingsParam) {
      this.actionBlockModule = actionBlockModuleParam;
      this.context = contextParam;
      this.actionBlockSettings = actionBlockSettingsParam;
      this.socnetRatingSingletonComponent = socnetRatingSingletonComponentParam;
    }

    /**
     * Calls provideRatingController directly rather than reusing a stored controller;
     * ratingObserver makes its own separate call, and nothing in this class caches either result.
     */
    private ActionBlockRepository actionBlockRepository() {
      return ActionBlockModule_ProvideRepositoryFactory.provideRepository(actionBlockModule, ActionBlockModule_ProvideRatingControllerFactory.provideRatingController(actionBlockModule));
    }

    /**
     * The configuration is fetched from the module on each call and passed, with the themed
     * context, into the view pool provider.
     */
    private PersonCollageLineViewPool personCollageLineViewPool() {
      return ActionBlockModule_ProvidePersonViewPoolFactory.providePersonViewPool(actionBlockModule, context, ActionBlockModule_ProvideConfigurationFactory.provideConfiguration(actionBlockModule));
    }

    private ActionBlockMapper actionBlockMapper() {
      // A new view pool is requested for every mapper, since personCollageLineViewPool is called
      // inline here.
      return ActionBlockModule_ProvideMapperFactory.provideMapper(actionBlockModule, context, personCollageLineViewPool(), actionBlockSettings);
    }

    private ActionBlockInteractor actionBlockInteractor() {
      // The repository is built before the mapper because Java evaluates arguments left to right;
      // each interactor gets its own new pair.
      return ActionBlockModule_ProvideInteractorFactory.provideInteractor(actionBlockModule, actionBlockRepository(), actionBlockMapper());
    }

    private SubscriptionManager subscriptionManager() {
      return ActionBlockModule_ProvideSubscriptionManagerFactory.provideSubscriptionManager(actionBlockModule, ActionBlockModule_ProvideEventManagerSubscriberFactory.provideEventManagerSubscriber(actionBlockModule));
    }

    private RatingObserver ratingObserver() {
      return ActionBlockModule_ProvideRatingObserverFactory.provideRatingObserver(actionBlockModule, ActionBlockModule_ProvideRatingControllerFactory.provideRatingController(actionBlockModule));
    }

    @Override
    public ActionBlockContract.Presenter getPresenter() {
      // Arguments are evaluated in order: subscriptions, rating observer, interactor, then the
      // parent's dependency. checkNotNullFromComponent throws NullPointerException if the parent
      // component returns null, and any provider that throws earlier in that order stops the
      // presenter from being built.
      return ActionBlockModule_ProvidePresenterFactory.providePresenter(actionBlockModule, subscriptionManager(), ratingObserver(), actionBlockInteractor(), actionBlockSettings, Preconditions.checkNotNullFromComponent(socnetRatingSingletonComponent.getDependency()));
    }
  }
}
