/*
 * Bottom sheet dialog that hosts LanguagesFragment inside a movable panel. It inflates the panel
 * layout and returns the panel as its view. On first creation it puts into that panel a
 * LanguagesFragment with a visible toolbar, no back button and the selected language disabled.
 */
package ru.gardetra.sbis.language.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.databinding.LanguagePanelFragmentBinding

/**
 * Панель выбора языка: нижняя шторка со списком языков без своей навигации.
 */
class LanguagesPanelFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LanguagePanelFragmentBinding.inflate(inflater, container, false).languageMovablePanel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only on first creation; after a restore, the child fragment manager brings back the
        // existing child by itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.language_movable_panel,
                    LanguagesFragment.newInstance(
                        withNavigation = false,
                        shouldHideToolbar = false,
                        demoApplication = requireArguments().getString(ARG_DEMO_APPLICATION).orEmpty(),
                        withEnabled = true
                    )
                )
                .commitNow()
        }
    }

    companion object {
        private const val ARG_DEMO_APPLICATION = "language_panel_demo_application"

        /** Создать панель выбора языка. */
        fun newInstance(demoApplication: String): LanguagesPanelFragment = LanguagesPanelFragment().apply {
            arguments = bundleOf(ARG_DEMO_APPLICATION to demoApplication)
        }
    }
}
