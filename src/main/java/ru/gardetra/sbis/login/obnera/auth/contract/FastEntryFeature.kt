package ru.gardetra.sbis.login.obnera.auth.contract

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment

/** Контракты для фичи быстрого входа. */
object FastEntryFeature {

    /**
     * Default key under which the fast entry result is delivered.
     */
    const val RESULT_KEY = "FAST_ENTRY_RESULT_KEY"

    /**
     * Получить готовый [Fragment] быстрого входа.
     *
     * @param resultKey ключ результата.
     */
    fun createFragment(resultKey: String = RESULT_KEY): Fragment {
        val contentCreator = getHostFragmentCreator(resultKey)

        // The panel height fits its content, and back press closes it.
        return ContainerMovableFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setForceCloseOnBackPressed(true)
            .build()
    }

    /**
     * Получить creator контента панели.
     *
     * @param resultKey ключ результата.
     */
    fun getHostFragmentCreator(resultKey: String = RESULT_KEY): ContentCreatorParcelable {
        // The creator carries resultKey, so the content reports its result under the caller's key.
        return Creator(resultKey)
    }
}
