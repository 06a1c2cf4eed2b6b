/*
 * Wraps the conversation list view model into a ConversationListComponent for CRM messages. The
 * factory keeps the module, a provider of the same six-parameter ComponentViewModel that the
 * view-model factory produces, and a provider of ConversationCollectionStorage. get resolves both
 * providers and hands the values to the module's provideConversationComponentWrapper via the
 * static helper, which refuses a null result. Because the view model arrives through its provider,
 * whether the wrapper shares a view model with other consumers depends on what that provider
 * returns.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage;
import ru.gardetra.sbis.communicator.generated.DecoratedOfMessage;
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage;
import ru.gardetra.sbis.communicator.generated.PathModelOfMessageMapOfStringString;
import ru.gardetra.sbis.communicator.generated.TupleOfUuidOptionalOfBool;
import ru.gardetra.sbis.crud4.ComponentViewModel;

/**
 * The scope in the metadata is not applied by this class. It keeps no component between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
public final class CRMConversationModule_ProvideConversationComponentWrapperFactory implements Factory<ConversationListComponent<CRMConversationMessage>> {
  private final CRMConversationModule module;

  /**
   * Its type must match the view-model factory's output exactly, with the same six type arguments,
   * for the graph to link the two.
   */
  private final Provider<ComponentViewModel<HierarchyCollectionOfMessage, CRMConversationMessage, MessageCollectionFilter, DecoratedOfMessage, PathModelOfMessageMapOfStringString, TupleOfUuidOptionalOfBool>> listComponentProvider;

  private final Provider<ConversationCollectionStorage> storageProvider;

  public CRMConversationModule_ProvideConversationComponentWrapperFactory(
      CRMConversationModule module,
      Provider<ComponentViewModel<HierarchyCollectionOfMessage, CRMConversationMessage, MessageCollectionFilter, DecoratedOfMessage, PathModelOfMessageMapOfStringString, TupleOfUuidOptionalOfBool>> listComponentProvider,
      Provider<ConversationCollectionStorage> storageProvider) {
    this.module = module;
    this.listComponentProvider = listComponentProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ConversationListComponent<CRMConversationMessage> get() {
    // The view model is obtained before the storage. The module receives both, and the returned
    // component is not kept by the factory.
    return provideConversationComponentWrapper(module, listComponentProvider.get(), storageProvider.get());
  }

  public static CRMConversationModule_ProvideConversationComponentWrapperFactory create(
      CRMConversationModule module,
      Provider<ComponentViewModel<HierarchyCollectionOfMessage, CRMConversationMessage, MessageCollectionFilter, DecoratedOfMessage, PathModelOfMessageMapOfStringString, TupleOfUuidOptionalOfBool>> listComponentProvider,
      Provider<ConversationCollectionStorage> storageProvider) {
    return new CRMConversationModule_ProvideConversationComponentWrapperFactory(module, listComponentProvider, storageProvider);
  }

  /**
   * Static entry point for callers that already hold both values. checkNotNullFromProvides throws
   * NullPointerException when the module's method returns null.
   */
  public static ConversationListComponent<CRMConversationMessage> provideConversationComponentWrapper(
      CRMConversationModule instance,
      ComponentViewModel<HierarchyCollectionOfMessage, CRMConversationMessage, MessageCollectionFilter, DecoratedOfMessage, PathModelOfMessageMapOfStringString, TupleOfUuidOptionalOfBool> listComponent,
      ConversationCollectionStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationComponentWrapper(listComponent, storage));
  }
}
