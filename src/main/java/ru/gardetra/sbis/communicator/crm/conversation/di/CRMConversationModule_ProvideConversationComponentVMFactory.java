/*
 * Supplies the conversation's list view model, a ComponentViewModel parameterised by message
 * collection, message, filter and related types, to the dependency graph. The constructor or
 * create stores the module and three dependency providers. Each get call pulls a value from every
 * provider and passes them to the module's provideConversationComponentVM through the static
 * helper, which rejects a null result. Nothing is cached here, so repeated get calls reach the
 * module each time.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage;
import ru.gardetra.sbis.communicator.generated.DecoratedOfMessage;
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage;
import ru.gardetra.sbis.communicator.generated.PathModelOfMessageMapOfStringString;
import ru.gardetra.sbis.communicator.generated.TupleOfUuidOptionalOfBool;
import ru.gardetra.sbis.crud4.ComponentViewModel;

/**
 * The scope named in the metadata is only recorded here. The class holds no instance, so keeping
 * one view model per conversation scope depends on how the graph wraps this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
public final class CRMConversationModule_ProvideConversationComponentVMFactory implements Factory<ComponentViewModel<HierarchyCollectionOfMessage, CRMConversationMessage, MessageCollectionFilter, DecoratedOfMessage, PathModelOfMessageMapOfStringString, TupleOfUuidOptionalOfBool>> {
  private final CRMConversationModule module;

  /**
   * Supplies the owner whose view model store the module receives. It is resolved only when get
   * runs, not at construction.
   */
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<CRMMessageMapper> mapperProvider;

  private final Provider<CRMCoreConversationInfo> coreConversationInfoProvider;

  public CRMConversationModule_ProvideConversationComponentVMFactory(CRMConversationModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<CRMMessageMapper> mapperProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.mapperProvider = mapperProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
  }

  @Override
  public ComponentViewModel<HierarchyCollectionOfMessage, CRMConversationMessage, MessageCollectionFilter, DecoratedOfMessage, PathModelOfMessageMapOfStringString, TupleOfUuidOptionalOfBool> get(
      ) {
    // Providers are resolved left to right: owner, then mapper, then conversation info, all before
    // the module is called. An exception from any of them means the module method is never
    // reached.
    return provideConversationComponentVM(module, viewModelStoreOwnerProvider.get(), mapperProvider.get(), coreConversationInfoProvider.get());
  }

  public static CRMConversationModule_ProvideConversationComponentVMFactory create(
      CRMConversationModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<CRMMessageMapper> mapperProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider) {
    return new CRMConversationModule_ProvideConversationComponentVMFactory(module, viewModelStoreOwnerProvider, mapperProvider, coreConversationInfoProvider);
  }

  /**
   * Callable without a factory instance when the three values are already at hand.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null view model.
   */
  public static ComponentViewModel<HierarchyCollectionOfMessage, CRMConversationMessage, MessageCollectionFilter, DecoratedOfMessage, PathModelOfMessageMapOfStringString, TupleOfUuidOptionalOfBool> provideConversationComponentVM(
      CRMConversationModule instance, ViewModelStoreOwner viewModelStoreOwner,
      CRMMessageMapper mapper, CRMCoreConversationInfo coreConversationInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationComponentVM(viewModelStoreOwner, mapper, coreConversationInfo));
  }
}
