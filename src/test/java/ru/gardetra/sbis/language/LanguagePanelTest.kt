/*
 * Checks that the panel fragment from LanguageFeature has a MovablePanel as its root view and
 * holds a LanguagesFragment inside it. The panel is added to a bare FragmentActivity with
 * commitNow. The main looper is then drained so pending child fragment work has run before the
 * child is looked up.
 */
package ru.gardetra.sbis.language

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature

@RunWith(RobolectricTestRunner::class)
class LanguagePanelTest {

    @Test
    fun panelHoldsLanguageListInItsMovablePanel() {
        val feature = checkNotNull(
            (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(LanguageFeature::class.java)
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val panel = feature.createPanelLanguageFragment("")
        // commitNow attaches the fragment at once, so requireView is valid right after this line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(panel.requireView() is MovablePanel)
        // The child is looked up in the panel's own childFragmentManager by the container id
        // language_movable_panel, not in the activity's manager.
        assertTrue(panel.childFragmentManager.findFragmentById(R.id.language_movable_panel) is LanguagesFragment)
    }
}
