package ru.gardetra.sbis.communicator.crm.conversation.contract

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationComponent
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича чата CRM: экран чата и его граф поверх контекста приложения.
 */
internal interface CRMConversationFeature : Feature {

    /**
     * Граф чата консультации [coreConversationInfo] для экрана [viewModelStoreOwner]:
     * сообщения читаются из [repository], коллекция списка — из [storage].
     */
    fun createConversationComponent(
        viewModelStoreOwner: ViewModelStoreOwner,
        coreConversationInfo: CRMCoreConversationInfo,
        storage: ConversationCollectionStorage,
        repository: CRMConversationRepository,
        dependency: CRMConversationDependency
    ): CRMConversationComponent

    /** Экран чата консультации [coreConversationInfo]: список сообщений и строка отправки. */
    fun createConversationFragment(coreConversationInfo: CRMCoreConversationInfo): Fragment

    /** Экран чата, который открывает интент [intent] (уведомление о сообщении); null - интент не про чат. */
    fun createConversationFragment(intent: Intent): Fragment?
}
