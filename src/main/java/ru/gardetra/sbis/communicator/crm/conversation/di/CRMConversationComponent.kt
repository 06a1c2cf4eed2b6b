/*
 * Contract of the per-screen CRM chat graph: the list wrapper, the four message commands and the
 * router all come from one instance built by the nested Factory. Factory.create takes the caller's
 * context, screen owner, chat info, collection storage, repository and outside dependencies, and
 * the getters then return objects wired from those six arguments.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouterImpl
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand

/**
 * Компонент чата CRM: список сообщений, команды CRUD и роутер одного экрана чата.
 */
internal interface CRMConversationComponent {

    /** Обвязка списка сообщений по фильтру. */
    fun getConversationListComponent(): ConversationListComponent<CRMConversationMessage>

    /**
     * Command that asks the repository to create a new message.
     */
    fun getCreateCommand(): CreateObservableCommand<Message>

    /**
     * Reads one message and marks it outgoing when its sender is the chat's current user.
     */
    fun getReadCommand(): ReadObservableCommand<CRMConversationMessage>

    fun getUpdateCommand(): UpdateObservableCommand<Message>

    fun getDeleteCommand(): DeleteObservableCommand

    /**
     * Router built from the context and dependency passed to the factory.
     */
    fun getRouter(): CRMConversationRouterImpl

    interface Factory {
        fun create(
            context: Context,
            viewModelStoreOwner: ViewModelStoreOwner,
            coreConversationInfo: CRMCoreConversationInfo,
            storage: ConversationCollectionStorage,
            repository: CRMConversationRepository,
            dependency: CRMConversationDependency
        ): CRMConversationComponent
    }
}
