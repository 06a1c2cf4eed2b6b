/*
 * Fragment that shows the supported languages and switches the app language when one is tapped.
 * onCreate builds a screen-scoped DI graph from the arguments and the app-wide LanguageComponent
 * to get the presenter. onCreateView sets up the toolbar and the list. onViewCreated loads the
 * languages in a coroutine tied to the view lifecycle and then installs the adapter. When the
 * presenter reports a real change, the host activity is recreated so that resources are read again
 * in the new language.
 */
package ru.gardetra.sbis.language.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.databinding.LanguageWindowContentBinding
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter
import ru.gardetra.sbis.language.presentation.di.DaggerChangeLanguageComponent
import ru.gardetra.sbis.toolbox_decl.language.Language

/**
 * Экран выбора языка ([LanguageWindowContentBinding]): заголовок (если не скрыт) и список поддерживаемых языков.
 * При смене языка активность пересоздаётся, чтобы ресурсы перечитались.
 */
class LanguagesFragment : Fragment() {

    private lateinit var presenter: ChangeLanguagePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // LanguageComponent.getInstance throws if the app-wide graph has not been set, so init
        // must run before this fragment is created. A missing demo application argument becomes an
        // empty string.
        presenter = DaggerChangeLanguageComponent.factory().create(
            args.getString(ARG_DEMO_APPLICATION).orEmpty(),
            LanguageComponent.getInstance(requireContext().applicationContext),
            args.getBoolean(ARG_WITH_ENABLED)
        ).getPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val binding = LanguageWindowContentBinding.inflate(inflater, container, false)
        binding.languageToolbar.apply {
            // Arguments missing from the bundle read as false, so by default the toolbar is shown
            // and the back button is hidden.
            isVisible = !args.getBoolean(ARG_SHOULD_HIDE_TOOLBAR)
            setContent(SbisTopNavigationContent.LargeTitle(PlatformSbisString.Res(R.string.language_screen_title)))
            isBackButtonVisible = args.getBoolean(ARG_WITH_NAVIGATION)
        }
        binding.languageList.layoutManager = LinearLayoutManager(inflater.context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list: RecyclerView = requireNotNull(view.findViewById(R.id.language_list))
        // Loading runs in the view lifecycle scope, so it is cancelled if the view is destroyed
        // first. getLanguages itself switches to the IO dispatcher.
        viewLifecycleOwner.lifecycleScope.launch {
            list.adapter = LanguagesAdapter(presenter.loadLanguages(), ::onLanguageClick)
        }
    }

    private fun onLanguageClick(language: Language) {
        if (presenter.onLanguageSelected(language)) {
            // Recreating the activity rebuilds its UI so that resources can be read again in the
            // newly chosen language. If activity is null, the fragment is detached and nothing
            // happens.
            activity?.recreate()
        }
    }

    companion object {
        private const val ARG_WITH_NAVIGATION = "language_with_navigation"
        private const val ARG_SHOULD_HIDE_TOOLBAR = "language_should_hide_toolbar"
        private const val ARG_DEMO_APPLICATION = "language_demo_application"
        private const val ARG_WITH_ENABLED = "language_with_enabled"

        /** Создать экран выбора языка. */
        fun newInstance(
            withNavigation: Boolean,
            shouldHideToolbar: Boolean,
            demoApplication: String,
            withEnabled: Boolean
        ): LanguagesFragment = LanguagesFragment().apply {
            arguments = bundleOf(
                ARG_WITH_NAVIGATION to withNavigation,
                ARG_SHOULD_HIDE_TOOLBAR to shouldHideToolbar,
                ARG_DEMO_APPLICATION to demoApplication,
                ARG_WITH_ENABLED to withEnabled
            )
        }
    }
}
