/*
 * Provides an UpdateObservableCommand<Message> by passing CRMConversationRepository to the
 * module's provideUpdateCommand. Its shape matches the create command: one repository provider,
 * resolved on each get call, and a static helper that throws NullPointerException when the module
 * returns null.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
public final class CRMConversationModule_ProvideUpdateCommandFactory implements Factory<UpdateObservableCommand<Message>> {
  private final CRMConversationModule module;

  private final Provider<CRMConversationRepository> repositoryProvider;

  public CRMConversationModule_ProvideUpdateCommandFactory(CRMConversationModule module,
      Provider<CRMConversationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateObservableCommand<Message> get() {
    // Nothing is stored between calls, so two get calls invoke the module twice and may yield
    // distinct commands unless the graph wraps this factory in a caching provider.
    return provideUpdateCommand(module, repositoryProvider.get());
  }

  public static CRMConversationModule_ProvideUpdateCommandFactory create(
      CRMConversationModule module, Provider<CRMConversationRepository> repositoryProvider) {
    return new CRMConversationModule_ProvideUpdateCommandFactory(module, repositoryProvider);
  }

  /**
   * Usable directly with an existing module and repository, skipping the provider lookup.
   */
  public static UpdateObservableCommand<Message> provideUpdateCommand(CRMConversationModule instance,
      CRMConversationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCommand(repository));
  }
}
