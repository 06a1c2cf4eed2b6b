/*
 * Provides the DeleteObservableCommand for conversation messages from the module's
 * provideDeleteCommand, given CRMConversationRepository. Unlike the create, read and update
 * commands, its type carries no message type argument. get pulls the repository from its provider
 * each time, and the static helper throws NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
public final class CRMConversationModule_ProvideDeleteCommandFactory implements Factory<DeleteObservableCommand> {
  private final CRMConversationModule module;

  private final Provider<CRMConversationRepository> repositoryProvider;

  public CRMConversationModule_ProvideDeleteCommandFactory(CRMConversationModule module,
      Provider<CRMConversationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteObservableCommand get() {
    // No instance is cached, so each call reaches the module again. The scope in the metadata has
    // no effect inside this class.
    return provideDeleteCommand(module, repositoryProvider.get());
  }

  public static CRMConversationModule_ProvideDeleteCommandFactory create(
      CRMConversationModule module, Provider<CRMConversationRepository> repositoryProvider) {
    return new CRMConversationModule_ProvideDeleteCommandFactory(module, repositoryProvider);
  }

  public static DeleteObservableCommand provideDeleteCommand(CRMConversationModule instance,
      CRMConversationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteCommand(repository));
  }
}
