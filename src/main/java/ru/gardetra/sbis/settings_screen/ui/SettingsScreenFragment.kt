/*
 * Builds the settings list in code: a FrameLayout holding a ScrollView with a vertical
 * LinearLayout. onViewCreated fills it with the version row, the installation date row and one row
 * per plugin button. Tapping a button puts that button's fragment into the container through the
 * child fragment manager, on its back stack. A back stack listener shows the scroll list only
 * while that stack is empty. The listener is added per view and removed in onDestroyView.
 */
package ru.gardetra.sbis.settings_screen.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenAppVersionBinding
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenInstallationDateBinding
import ru.gardetra.sbis.settings_screen_common.content.button.Button

/**
 * Экран настроек: версия и дата установки приложения, затем пункты-кнопки ([SettingsScreenPlugin.buttons]).
 * Экран пункта открывается вместо списка во вложенном стеке экрана, поэтому переживает пересоздание активити.
 */
class SettingsScreenFragment : Fragment() {

    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val items = LinearLayout(context).apply {
            // The ids let onViewCreated find the list and let open() use the container as the
            // fragment host, which the child fragment manager also needs to restore an open item
            // after recreation.
            id = R.id.settings_screen_items
            orientation = LinearLayout.VERTICAL
        }
        return FrameLayout(context).apply {
            id = R.id.settings_screen_container
            addView(ScrollView(context).apply { addView(items) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val items = view.findViewById<LinearLayout>(R.id.settings_screen_items)
        val inflater = LayoutInflater.from(view.context)
        SettingsScreenAppVersionBinding.inflate(inflater, items, true).apply {
            viewModel = AppVersionItemVM(view.context)
            lifecycleOwner = viewLifecycleOwner
        }
        SettingsScreenInstallationDateBinding.inflate(inflater, items, true).apply {
            viewModel = AppInstallationDateVm(view.context)
            lifecycleOwner = viewLifecycleOwner
        }
        SettingsScreenPlugin.buttons().forEach { items.addView(buttonView(view.context, it)) }
        // The list's parent is the ScrollView; it is hidden instead of the FrameLayout because the
        // FrameLayout also hosts the opened item's fragment.
        val list = items.parent as View
        // Set now as well because after recreation the child back stack may already hold an entry;
        // a count of 1 hides the list at once.
        list.isVisible = childFragmentManager.backStackEntryCount == 0
        val listener = FragmentManager.OnBackStackChangedListener {
            list.isVisible = childFragmentManager.backStackEntryCount == 0
        }
        // Kept so onDestroyView can remove it; otherwise each new view would add another listener
        // still holding the old view.
        backStackListener = listener
        childFragmentManager.addOnBackStackChangedListener(listener)
    }

    override fun onDestroyView() {
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    private fun buttonView(context: Context, button: Button): View = LinearLayout(context).apply {
        // 16 dp in pixels; at density 2.0 this is 32 px on every side.
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // Width 0 with weight 1 lets the title take all the width the optional icon leaves.
        addView(SbisTextView(context) { text = context.getString(button.titleRes) }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        button.iconEnd?.let { icon ->
            addView(TextView(context).apply {
                text = icon
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            })
        }
        // Rows without an action get no click listener; the fragment is built at click time with
        // the current night mode flag.
        button.onClicked?.let { action ->
            setOnClickListener { open(action.createFragment(context, isNightModeEnabled())) }
        }
    }

    /**
     * Only an explicit night value counts, so an undefined night mode is treated as day.
     */
    private fun isNightModeEnabled(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    private fun open(fragment: Fragment) {
        // replace swaps only fragments in the container and leaves the ScrollView in place, which
        // is why the listener hides it; the back stack entry lets Back return to the list.
        childFragmentManager.beginTransaction()
            .replace(R.id.settings_screen_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private companion object {
        const val PADDING_DP = 16
    }
}
