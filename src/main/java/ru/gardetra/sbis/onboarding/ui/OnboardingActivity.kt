/*
 * Hosts the onboarding flow by placing one host fragment straight into the window content view.
 * Before the base context attaches, the activity swaps in a language-adjusted context and passes
 * attachment through the entry point guard. The theme is chosen before onCreate so the window
 * picks it up. Back presses go to visible fragments first, and the activity closes with a
 * slide-out animation otherwise.
 */
package ru.gardetra.sbis.onboarding.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.onboarding.R
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBackPress
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable

/**
 * Активити с основным функционалом онбординга.
 */
class OnboardingActivity : AppCompatActivity(), UserActivityTrackable, EntryPointGuard.LegacyEntryPoint {

    private val isTrackActivityEnabled = true
    @get:JvmName("getLazyScreenName") private val screenName by lazy(javaClass::getName)

    override fun attachBaseContext(newBase: Context?) {
        // The lambda performs the real super call with whatever context the guard hands back, so
        // attachment happens only through the guard.
        EntryPointGuard.getActivityAssistant<OnboardingActivity>().interceptAttachBaseContextLegacy(
            this,
            newBase.replace()
        ) {
            super.attachBaseContext(it)
        }
    }

    private fun Context?.replace(): Context? {
        val newContext = this?.let { context ->
            LanguageProvider.get(context)?.updateContext(context)
        }
        // Falls back to the original context when no language provider exists or it returns no
        // updated context; a null base stays null.
        return newContext ?: this
    }

    private fun setTheme() {
        // Uses the theme from the onboardingTheme attribute when it resolves, otherwise the
        // default onboarding style.
        ThemeUtil.getDataFromAttrOrNull(this, R.attr.onboardingTheme, false)?.let(this::setTheme)
            ?: setTheme(R.style.OnboardingTheme)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit animation applies: no enter animation, and the
        // activity slides out.
        overridePendingTransition(0, R.anim.onboarding_slide_out_from_top_animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate, otherwise views created during creation would not get this
        // theme.
        setTheme()
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the host itself, so adding it again would
        // create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .run {
                    val backStackName = OnboardingHostFragmentImpl::class.java.canonicalName
                    replace(
                        containerId,
                        OnboardingHostFragmentImpl.newInstance(),
                        backStackName
                    )
                    // The same canonical class name serves as both the fragment tag and the back
                    // stack entry name.
                    addToBackStack(backStackName)
                    commitAllowingStateLoss()
                }
        }
    }

    override fun onBackPressed() {
        // Первый видимый фрагмент, обработавший нажатие, прерывает закрытие активити
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is OnboardingBackPress && fragment.isVisible && fragment.onBackPressed()) {
                return
            }
        }
        // The back stack is not popped here; unhandled presses close the whole activity, host
        // entry included.
        finish()
    }

    override fun isTrackActivityEnabled(): Boolean = isTrackActivityEnabled

    override fun getScreenName(): String = screenName

    companion object {
        /**
         * The window's own content view is the container, so no layout is inflated.
         */
        const val containerId = android.R.id.content
    }
}
