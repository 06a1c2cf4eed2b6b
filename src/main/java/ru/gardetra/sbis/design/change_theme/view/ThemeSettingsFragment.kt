package ru.gardetra.sbis.design.change_theme.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.change_theme.util.SystemThemes
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Экран выбора темы оформления: список тем, выбранная выделена, нажатие сохраняет выбор.
 */
class ThemeSettingsFragment : Fragment() {

    /** Темы для выбора. */
    val themes: List<Theme>
        get() = BundleCompat.getParcelableArrayList(requireArguments(), ARG_THEMES, Theme::class.java).orEmpty()

    /** Тема по умолчанию. */
    val defaultTheme: Theme
        get() = checkNotNull(BundleCompat.getParcelable(requireArguments(), ARG_DEFAULT_THEME, Theme::class.java))

    /** Темы системы. */
    val systemThemes: SystemThemes?
        get() = BundleCompat.getParcelable(requireArguments(), ARG_SYSTEM_THEMES, SystemThemes::class.java)

    /** Включён ли ночной режим. */
    val isNightModeEnabled: Boolean
        get() = requireArguments().getBoolean(ARG_NIGHT_MODE)

    /**
     * Текущая тема: сохранённый выбор, иначе тема системы для текущего режима, иначе тема по умолчанию.
     */
    val currentTheme: Theme
        get() {
            return savedTheme(requireContext(), themes)
                ?: systemThemes?.let { if (isNightModeEnabled) it.nightTheme else it.dayTheme }
                ?: defaultTheme
        }

    /**
     * Выбрать тему [theme]: выбор сохраняется и список обновляется; другая тема применяется пересозданием
     * активити (её экраны строятся заново уже в этой теме, см. [applySavedTheme]).
     */
    fun selectTheme(theme: Theme) {
        val changed = theme != currentTheme
        preferences(requireContext()).edit().putString(KEY_THEME_ID, theme.id).apply()
        (view as? LinearLayout)?.let(::bindThemes)
        if (changed) activity?.recreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            bindThemes(this)
        }

    private fun bindThemes(list: LinearLayout) {
        list.removeAllViews()
        val current = currentTheme
        themes.forEach { theme ->
            list.addView(SbisTextView(list.context) {
                text = context.getString(theme.nameRes)
                typeface = if (theme == current) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                isSelected = theme == current
                setOnClickListener { selectTheme(theme) }
            })
        }
    }

    companion object {
        private const val ARG_THEMES = "THEMES"
        private const val ARG_DEFAULT_THEME = "DEFAULT_THEME"
        private const val ARG_SYSTEM_THEMES = "SYSTEM_THEMES"
        private const val ARG_NIGHT_MODE = "NIGHT_MODE"
        private const val PREFERENCES = "design_change_theme"
        private const val KEY_THEME_ID = "theme_id"

        private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        /** Применить к [activity] сохранённую тему из [themes]; вызывается до того, как активити создаст свои экраны. */
        fun applySavedTheme(activity: Activity, themes: List<Theme>) {
            savedTheme(activity, themes)?.let { activity.setTheme(it.styleRes) }
        }

        /** Сохранённый выбор среди [themes]; null - не выбирали. */
        private fun savedTheme(context: Context, themes: List<Theme>): Theme? {
            val savedId = preferences(context).getString(KEY_THEME_ID, null)
            return themes.firstOrNull { it.id == savedId }
        }

        /** @SelfDocumented */
        fun newInstance(
            isNightModeEnabled: Boolean,
            themes: List<Theme>,
            defaultTheme: Theme,
            systemThemes: SystemThemes?
        ) = ThemeSettingsFragment().apply {
            arguments = bundleOf(
                ARG_NIGHT_MODE to isNightModeEnabled,
                ARG_THEMES to ArrayList(themes),
                ARG_DEFAULT_THEME to defaultTheme,
                ARG_SYSTEM_THEMES to systemThemes
            )
        }
    }
}
