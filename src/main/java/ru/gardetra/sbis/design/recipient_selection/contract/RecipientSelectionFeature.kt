package ru.gardetra.sbis.design.recipient_selection.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича экрана выбора получателей: результат приходит в менеджер результатов выбора.
 */
fun interface RecipientSelectionFeature : Feature {

    /** Экран выбора получателей с настройками [config]. */
    fun createRecipientSelectionFragment(config: SelectionConfig): Fragment
}
