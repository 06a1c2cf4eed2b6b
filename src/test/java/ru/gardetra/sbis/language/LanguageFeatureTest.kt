package ru.gardetra.sbis.language

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.evlaria.clients.brand.testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class LanguageFeatureTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private val feature: LanguageFeature
        get() = checkNotNull((app as BrandApplication).pluginManager.getFeature(LanguageFeature::class.java))

    @Test
    fun supportedLanguagesAndSystemDefault() {
        val languages = runBlocking { feature.supportedLanguagesFor("") }
        assertEquals(listOf("en-US", "ru-RU", "kk-KZ"), languages.map { it.tag })
        assertEquals(listOf(true, false, false), languages.map { it.isSelected })
        assertEquals("en-US", feature.currentLanguage().tag)
    }

    @Test
    fun languageChosenOnTheScreenUpdatesContext() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = feature.createChangeLanguageFragment(true, false, "", true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.language_list)
        // Языки грузятся на IO-диспетчере: ждём, пока список получит адаптер.
        idleUntil { list.adapter != null }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertEquals("kk-KZ", feature.currentLanguage().tag)
        assertEquals("kk", feature.updateContext(app).resources.configuration.locales[0].language)
    }
}
