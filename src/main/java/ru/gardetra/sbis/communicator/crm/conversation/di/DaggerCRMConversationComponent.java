/*
 * Builds the CRM chat graph from six caller-supplied objects. The Factory checks every argument
 * for null and then constructs CRMConversationComponentImpl, whose initialize wraps each argument
 * in an InstanceFactory and chains module factories on top of them. Every module-provided object
 * is wrapped in DoubleCheck, so it is created on first request and then reused for the life of
 * that component instance, while the router is built anew on each getRouter call. The order in
 * initialize matters because each provider must exist before the providers that take it as input.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency;
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository;
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouterImpl;
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouterImpl_Factory;
import ru.gardetra.sbis.communicator.generated.DecoratedOfMessage;
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.generated.PathModelOfMessageMapOfStringString;
import ru.gardetra.sbis.communicator.generated.TupleOfUuidOptionalOfBool;
import ru.gardetra.sbis.crud4.ComponentViewModel;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCRMConversationComponent {
  // Not instantiable; callers go through factory().
  private DaggerCRMConversationComponent() {
  }

  // Each call returns a new, stateless Factory.
  public static CRMConversationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CRMConversationComponent.Factory {
    private Factory() {
    }

    /**
     * Takes the graph's six roots, which the component keeps for its whole life.
     */
    @Override
    public CRMConversationComponent create(Context context,
        ViewModelStoreOwner viewModelStoreOwner, CRMCoreConversationInfo coreConversationInfo,
        ConversationCollectionStorage storage, CRMConversationRepository repository,
        CRMConversationDependency dependency) {
      // Any null argument fails here with a NullPointerException, before any provider is created.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(coreConversationInfo);
      Preconditions.checkNotNull(storage);
      Preconditions.checkNotNull(repository);
      Preconditions.checkNotNull(dependency);
      // A new CRMConversationModule is made for each component, so no module instance is shared
      // between components.
      return new CRMConversationComponentImpl(new CRMConversationModule(), context, viewModelStoreOwner, coreConversationInfo, storage, repository, dependency);
    }
  }

  public static final class CRMConversationComponentImpl implements CRMConversationComponent {
    private final CRMConversationComponentImpl cRMConversationComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize and read only by the getters below.
     */
    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<CRMCoreConversationInfo> coreConversationInfoProvider;

    private Provider<CRMMessageMapper> provideMessageMapperProvider;

    private Provider<ComponentViewModel<HierarchyCollectionOfMessage, CRMConversationMessage, MessageCollectionFilter, DecoratedOfMessage, PathModelOfMessageMapOfStringString, TupleOfUuidOptionalOfBool>> provideConversationComponentVMProvider;

    private Provider<ConversationCollectionStorage> storageProvider;

    private Provider<ConversationListComponent<CRMConversationMessage>> provideConversationComponentWrapperProvider;

    private Provider<CRMConversationRepository> repositoryProvider;

    private Provider<CreateObservableCommand<Message>> provideCreateCommandProvider;

    private Provider<ReadObservableCommand<CRMConversationMessage>> provideReadCommandProvider;

    private Provider<UpdateObservableCommand<Message>> provideUpdateCommandProvider;

    private Provider<DeleteObservableCommand> provideDeleteCommandProvider;

    private Provider<Context> contextProvider;

    private Provider<CRMConversationDependency> dependencyProvider;

    private CRMConversationComponentImpl(CRMConversationModule cRMConversationModuleParam,
        Context contextParam, ViewModelStoreOwner viewModelStoreOwnerParam,
        CRMCoreConversationInfo coreConversationInfoParam, ConversationCollectionStorage storageParam,
        CRMConversationRepository repositoryParam, CRMConversationDependency dependencyParam) {

      // All providers are set up eagerly here, but no module method runs until a getter asks for
      // its object.
      initialize(cRMConversationModuleParam, contextParam, viewModelStoreOwnerParam, coreConversationInfoParam, storageParam, repositoryParam, dependencyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CRMConversationModule cRMConversationModuleParam,
        final Context contextParam, final ViewModelStoreOwner viewModelStoreOwnerParam,
        final CRMCoreConversationInfo coreConversationInfoParam,
        final ConversationCollectionStorage storageParam,
        final CRMConversationRepository repositoryParam,
        final CRMConversationDependency dependencyParam) {
      // Caller-supplied instances are exposed as providers that always return that same object.
      this.viewModelStoreOwnerProvider = InstanceFactory.<ViewModelStoreOwner>create(viewModelStoreOwnerParam);
      this.coreConversationInfoProvider = InstanceFactory.<CRMCoreConversationInfo>create(coreConversationInfoParam);
      // The mapper is created once per component and shared by the view model provider and the
      // read command provider below.
      this.provideMessageMapperProvider = DoubleCheck.provider(CRMConversationModule_ProvideMessageMapperFactory.create(cRMConversationModuleParam, coreConversationInfoProvider));
      // Receives the owner, mapper and chat info providers; DoubleCheck means the
      // ViewModelProvider lookup runs only on the first get.
      this.provideConversationComponentVMProvider = DoubleCheck.provider(CRMConversationModule_ProvideConversationComponentVMFactory.create(cRMConversationModuleParam, viewModelStoreOwnerProvider, provideMessageMapperProvider, coreConversationInfoProvider));
      this.storageProvider = InstanceFactory.<ConversationCollectionStorage>create(storageParam);
      // Depends on the view model provider, so it has to be assigned after that provider.
      this.provideConversationComponentWrapperProvider = DoubleCheck.provider(CRMConversationModule_ProvideConversationComponentWrapperFactory.create(cRMConversationModuleParam, provideConversationComponentVMProvider, storageProvider));
      this.repositoryProvider = InstanceFactory.<CRMConversationRepository>create(repositoryParam);
      // The four commands each wrap the same repository instance, and each is created once on
      // first request.
      this.provideCreateCommandProvider = DoubleCheck.provider(CRMConversationModule_ProvideCreateCommandFactory.create(cRMConversationModuleParam, repositoryProvider));
      // Takes both the repository and the shared mapper provider, so read results use the mapper
      // built from this component's chat info.
      this.provideReadCommandProvider = DoubleCheck.provider(CRMConversationModule_ProvideReadCommandFactory.create(cRMConversationModuleParam, repositoryProvider, provideMessageMapperProvider));
      this.provideUpdateCommandProvider = DoubleCheck.provider(CRMConversationModule_ProvideUpdateCommandFactory.create(cRMConversationModuleParam, repositoryProvider));
      this.provideDeleteCommandProvider = DoubleCheck.provider(CRMConversationModule_ProvideDeleteCommandFactory.create(cRMConversationModuleParam, repositoryProvider));
      // Context and dependency are used only by getRouter.
      this.contextProvider = InstanceFactory.<Context>create(contextParam);
      this.dependencyProvider = InstanceFactory.<CRMConversationDependency>create(dependencyParam);
    }

    @Override
    public ConversationListComponent<CRMConversationMessage> getConversationListComponent() {
      // Repeated calls return the same wrapper, and so the same view model and storage, for this
      // component.
      return provideConversationComponentWrapperProvider.get();
    }

    @Override
    public CreateObservableCommand<Message> getCreateCommand() {
      return provideCreateCommandProvider.get();
    }

    @Override
    public ReadObservableCommand<CRMConversationMessage> getReadCommand() {
      // The read command is built on the first call and the same instance is returned afterwards.
      return provideReadCommandProvider.get();
    }

    @Override
    public UpdateObservableCommand<Message> getUpdateCommand() {
      return provideUpdateCommandProvider.get();
    }

    @Override
    public DeleteObservableCommand getDeleteCommand() {
      return provideDeleteCommandProvider.get();
    }

    @Override
    public CRMConversationRouterImpl getRouter() {
      // Not cached: each call creates a new router from the same context and dependency.
      return CRMConversationRouterImpl_Factory.newInstance(contextProvider.get(), dependencyProvider.get());
    }
  }
}
