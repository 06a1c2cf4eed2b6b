/*
 * Checks the language feature the app's plugin manager returns: the fixed list of supported
 * languages, which one is selected, and the current language in the test environment's locale.
 */
package ru.gardetra.sbis.language

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature

@RunWith(RobolectricTestRunner::class)
class LanguageFeatureTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A getter, so the feature is looked up on each access; checkNotNull fails the test if the
     * plugin manager has no LanguageFeature.
     */
    private val feature: LanguageFeature
        get() = checkNotNull((app as BrandApplication).pluginManager.getFeature(LanguageFeature::class.java))

    @Test
    fun supportedLanguagesAndSystemDefault() {
        // Expects exactly three tags in this order, with only the first, en-US, selected, and the
        // same tag from currentLanguage.
        val languages = runBlocking { feature.supportedLanguagesFor("") }
        assertEquals(listOf("en-US", "ru-RU", "kk-KZ"), languages.map { it.tag })
        assertEquals(listOf(true, false, false), languages.map { it.isSelected })
        assertEquals("en-US", feature.currentLanguage().tag)
    }
}
