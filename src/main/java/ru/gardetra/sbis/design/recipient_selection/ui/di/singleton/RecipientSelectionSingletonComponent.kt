/*
 * Describes what the recipient selection DI component provides: a Context, the external recipient
 * dependency, and the result manager and delegate. Its Factory builds it from the external
 * dependency and a common singleton component. RecipientSelectionPlugin.initialize creates it
 * through the Dagger factory, and every other class reaches it through the plugin.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton

import android.content.Context
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency

/**
 * Синглтон-компонент модуля выбора получателей.
 */
interface RecipientSelectionSingletonComponent {

    /** @SelfDocumented */
    fun getContext(): Context

    /** @SelfDocumented */
    fun getDependency(): RecipientSelectionDependency

    /** Менеджер результатов выбора (один на процесс). */
    fun getRecipientSelectionManager(): RecipientSelectionResultManager

    /** Делегат результатов выбора; пишет в тот же менеджер. */
    fun getRecipientSelectionResultDelegate(): RecipientSelectionResultDelegate

    /** @SelfDocumented */
    interface Factory {
        /**
         * In the plugin, dependency returns RecipientControllerProvider.instance(), and
         * commonSingletonComponent returns the application as its Context.
         */
        fun create(
            dependency: RecipientSelectionDependency,
            commonSingletonComponent: CommonSingletonComponent
        ): RecipientSelectionSingletonComponent
    }
}
