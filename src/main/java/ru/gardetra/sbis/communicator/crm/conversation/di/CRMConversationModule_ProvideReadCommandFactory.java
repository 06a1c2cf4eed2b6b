/*
 * Provides the ReadObservableCommand that yields CRMConversationMessage values, built by the
 * module's provideReadCommand from CRMConversationRepository and CRMMessageMapper. It is the only
 * command here that needs the mapper, which it requests by the same type as the view-model
 * factory, while the create and update commands are typed on Message. get resolves the repository,
 * then the mapper, and passes them through the static helper, which throws NullPointerException on
 * a null module result.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
public final class CRMConversationModule_ProvideReadCommandFactory implements Factory<ReadObservableCommand<CRMConversationMessage>> {
  private final CRMConversationModule module;

  private final Provider<CRMConversationRepository> repositoryProvider;

  private final Provider<CRMMessageMapper> mapperProvider;

  public CRMConversationModule_ProvideReadCommandFactory(CRMConversationModule module,
      Provider<CRMConversationRepository> repositoryProvider,
      Provider<CRMMessageMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReadObservableCommand<CRMConversationMessage> get() {
    // Both providers are queried on every call in argument order. A failure from the repository
    // provider means the mapper is never requested.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static CRMConversationModule_ProvideReadCommandFactory create(
      CRMConversationModule module, Provider<CRMConversationRepository> repositoryProvider,
      Provider<CRMMessageMapper> mapperProvider) {
    return new CRMConversationModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold a repository and mapper skip the providers. The returned
   * command is the module's result, unchanged once it passes the null check.
   */
  public static ReadObservableCommand<CRMConversationMessage> provideReadCommand(
      CRMConversationModule instance, CRMConversationRepository repository,
      CRMMessageMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper));
  }
}
