package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl

/**
 * Модуль синглтон-компонента выбора получателей: менеджер и делегат - один объект.
 */
class RecipientSelectionSingletonModule {

    /** @SelfDocumented */
    fun provideRecipientSelectionResultManagerImpl(): RecipientSelectionResultManagerImpl =
        RecipientSelectionResultManagerImpl()

    /** @SelfDocumented */
    fun provideRecipientSelectionManager(impl: RecipientSelectionResultManagerImpl): RecipientSelectionResultManager = impl

    /** @SelfDocumented */
    fun provideRecipientSelectionResultDelegate(impl: RecipientSelectionResultManagerImpl): RecipientSelectionResultDelegate = impl
}
