/*
 * Provides the objects of the CRM chat graph: a message mapper keyed by the current user, a list
 * view model taken from the screen's ViewModelStore, a wrapper pairing that view model with the
 * collection storage, and four commands that run repository calls inside RxJava observables. The
 * read command uses the mapper, so a message counts as outgoing exactly when currentUserUuid is
 * non-null and equals its senderUuid. Each command does its repository work lazily, at
 * subscription time, on the thread that subscribes.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.NoDataMessageRes
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.communicator.crm.conversation.presentation.CRMConversationListViewModel
import ru.gardetra.sbis.communicator.generated.DecoratedOfMessage
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.PathModelOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.generated.TupleOfUuidOptionalOfBool
import ru.gardetra.sbis.crud4.ComponentViewModel
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand

/**
 * DI модуль чата CRM: команды CRUD над сообщениями и компонент списка сообщений.
 */
internal class CRMConversationModule {

    /** Маппер сообщений: исходящие — сообщения текущего пользователя чата. */
    fun provideMessageMapper(coreConversationInfo: CRMCoreConversationInfo): CRMMessageMapper =
        CRMMessageMapper(coreConversationInfo.currentUserUuid)

    /**
     * noDataMessageRes is set on every call, including when the provider hands back a view model
     * created earlier, so the empty-list stub always matches the isChannel value of the latest
     * chat info.
     */
    fun provideConversationComponentVM(
        viewModelStoreOwner: ViewModelStoreOwner,
        mapper: CRMMessageMapper,
        coreConversationInfo: CRMCoreConversationInfo
    ): ComponentViewModel<HierarchyCollectionOfMessage, CRMConversationMessage, MessageCollectionFilter,
            DecoratedOfMessage, PathModelOfMessageMapOfStringString, TupleOfUuidOptionalOfBool> {
        // Фильтр задаёт initCollection, вью-модель одна на владельца и переживает пересоздание экрана;
        // заглушка пустого списка - по виду чата
        return ViewModelProvider(viewModelStoreOwner)[CRMConversationListViewModel::class.java]
            .apply { noDataMessageRes = NoDataMessageRes(coreConversationInfo.isChannel) }
    }

    /**
     * The wrapper receives the same storage instance the caller passed to the factory.
     */
    fun provideConversationComponentWrapper(
        listComponent: ComponentViewModel<HierarchyCollectionOfMessage, CRMConversationMessage, MessageCollectionFilter,
                DecoratedOfMessage, PathModelOfMessageMapOfStringString, TupleOfUuidOptionalOfBool>,
        storage: ConversationCollectionStorage
    ): ConversationListComponent<CRMConversationMessage> = ConversationListComponent(listComponent, storage)

    fun provideCreateCommand(repository: CRMConversationRepository): CreateObservableCommand<Message> =
        object : CreateObservableCommand<Message> {
            // fromCallable defers repository.create until subscription, repeats it for each
            // subscriber and delivers any thrown exception as onError.
            override fun create(): Observable<Message> = Observable.fromCallable { repository.create() }
        }

    fun provideReadCommand(
        repository: CRMConversationRepository,
        mapper: CRMMessageMapper
    ): ReadObservableCommand<CRMConversationMessage> = object : ReadObservableCommand<CRMConversationMessage> {
        // read and refresh share one path and differ only in the refresh flag passed to the
        // repository.
        override fun read(uuid: UUID?): Observable<CRMConversationMessage> = read(uuid, false)

        override fun refresh(uuid: UUID?): Observable<CRMConversationMessage> = read(uuid, true)

        // Нет сообщения — пустой поток без элементов
        private fun read(uuid: UUID?, refresh: Boolean): Observable<CRMConversationMessage> = Observable.defer {
            // A null uuid never reaches the repository and leads to the same empty stream as a
            // missing message; defer repeats the lookup on each subscription.
            val message = uuid?.let { repository.read(it, refresh) }
            // The author passed to the mapper is the message's own senderUuid: a senderUuid equal
            // to the current user gives isOutgoing true, while a null current user makes every
            // message incoming.
            if (message == null) Observable.empty() else Observable.just(mapper.map(message, message.senderUuid))
        }
    }

    fun provideUpdateCommand(repository: CRMConversationRepository): UpdateObservableCommand<Message> =
        object : UpdateObservableCommand<Message> {
            // The value the repository returns is emitted as the updated message.
            override fun update(item: Message): Observable<Message> = Observable.fromCallable { repository.update(item) }
        }

    fun provideDeleteCommand(repository: CRMConversationRepository): DeleteObservableCommand =
        object : DeleteObservableCommand {
            // Emits the repository's Boolean result as a single item; a thrown exception becomes
            // onError.
            override fun delete(uuid: UUID): Observable<Boolean> = Observable.fromCallable { repository.delete(uuid) }
        }
}
