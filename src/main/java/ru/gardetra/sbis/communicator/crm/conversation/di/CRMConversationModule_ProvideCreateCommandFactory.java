/*
 * Provides the command that creates Message objects, a CreateObservableCommand<Message>, which the
 * module builds from CRMConversationRepository. get resolves the repository provider on each call
 * and passes it through the static helper, which throws NullPointerException if the module yields
 * null. The factory keeps no instance itself.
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
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
public final class CRMConversationModule_ProvideCreateCommandFactory implements Factory<CreateObservableCommand<Message>> {
  private final CRMConversationModule module;

  private final Provider<CRMConversationRepository> repositoryProvider;

  public CRMConversationModule_ProvideCreateCommandFactory(CRMConversationModule module,
      Provider<CRMConversationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateObservableCommand<Message> get() {
    // The repository is requested anew on every call, so whether commands share one repository
    // depends on that provider's scoping.
    return provideCreateCommand(module, repositoryProvider.get());
  }

  /**
   * create and the constructor are interchangeable, and neither touches the repository.
   */
  public static CRMConversationModule_ProvideCreateCommandFactory create(
      CRMConversationModule module, Provider<CRMConversationRepository> repositoryProvider) {
    return new CRMConversationModule_ProvideCreateCommandFactory(module, repositoryProvider);
  }

  public static CreateObservableCommand<Message> provideCreateCommand(
      CRMConversationModule instance, CRMConversationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateCommand(repository));
  }
}
