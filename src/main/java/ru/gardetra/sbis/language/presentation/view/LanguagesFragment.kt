package ru.gardetra.sbis.language.presentation.view

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter
import ru.gardetra.sbis.language.presentation.di.DaggerChangeLanguageComponent
import ru.gardetra.sbis.toolbox_decl.language.Language

/**
 * Экран выбора языка: заголовок (если не скрыт) и список поддерживаемых языков.
 * При смене языка активность пересоздаётся, чтобы ресурсы перечитались.
 */
class LanguagesFragment : Fragment() {

    private lateinit var presenter: ChangeLanguagePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        presenter = DaggerChangeLanguageComponent.factory().create(
            args.getString(ARG_DEMO_APPLICATION).orEmpty(),
            LanguageComponent.getInstance(requireContext().applicationContext),
            args.getBoolean(ARG_WITH_ENABLED)
        ).getPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val args = requireArguments()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (!args.getBoolean(ARG_SHOULD_HIDE_TOOLBAR)) {
            root.addView(TextView(context).apply {
                id = R.id.language_toolbar
                setText(R.string.language_screen_title)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTypeface(typeface, Typeface.BOLD)
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                if (args.getBoolean(ARG_WITH_NAVIGATION)) {
                    setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
                }
            })
        }
        root.addView(RecyclerView(context).apply {
            id = R.id.language_list
            layoutManager = LinearLayoutManager(context)
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list: RecyclerView = requireNotNull(view.findViewById(R.id.language_list))
        viewLifecycleOwner.lifecycleScope.launch {
            list.adapter = LanguagesAdapter(presenter.loadLanguages(), ::onLanguageClick)
        }
    }

    private fun onLanguageClick(language: Language) {
        if (presenter.onLanguageSelected(language)) {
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
