/*
 * Implements the language feature by handing most calls to a LanguageInteractor and building the
 * language screens through their fragment factories. The interactor comes from LanguageComponent
 * when that lookup succeeds. If the lookup throws, a new interactor is built over a Prefs-backed
 * ChangeLanguageRepositoryImpl. Locale queries read the system configuration or the default Locale
 * directly, without the interactor.
 */
package ru.gardetra.sbis.language

import android.app.Application
import android.content.Context
import android.content.res.Resources

import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment

import java.util.Locale
import java.util.UUID

import ru.gardetra.sbis.app_lang.AppLanguage
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.data.change.ChangeLanguageRepositoryImpl
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.domain.change.LanguageInteractor
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.language.presentation.view.LanguagesPanelFragment
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

class LanguageFeatureImpl(
    private val application: Application
) : LanguageFeature {

    /**
     * The interactor is fetched through getInteractor on first use, not in the constructor, and
     * the same one is reused for each later call on this instance.
     */
    private val languageInteractor: LanguageInteractor by lazy {
        getInteractor(application)
    }

    override fun createChangeLanguageFragment(
        withNavigation: Boolean,
        shouldHideToolbar: Boolean,
        demoApplication: String,
        withEnabled: Boolean
    ): Fragment = LanguagesFragment.newInstance(withNavigation, shouldHideToolbar, demoApplication, withEnabled)

    override fun createPanelLanguageFragment(demoApplication: String): Fragment =
        LanguagesPanelFragment.newInstance(demoApplication)
    override fun updateContext(context: Context): Context = languageInteractor.updateResources(context)
    override fun currentLanguage(): Language = languageInteractor.getCurrentRepositoryLanguage()
    override fun actualizeLocale(): Boolean = languageInteractor.actualizeLocale()
    override fun getUnsupportedLanguage(isoCode: String): LanguageMessage =
        languageInteractor.getUnsupportedLanguage(isoCode)
    override suspend fun supportedLanguagesFor(demoApplication: String): List<Language> =
        languageInteractor.getLanguages(demoApplication)
    /**
     * Reads the device-wide configuration from system Resources, not the app's own configuration.
     * Only the language part is kept, so en-US yields "en", and a null entry yields "".
     */
    override fun getSystemLocaleTags(): List<String> {
        val locales =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        val size = locales.size()
        val list = ArrayList<String>(size)
        for (i in 0 until size) {
            list.add(locales.get(i)?.language.orEmpty())
        }
        return list
    }

    /**
     * Includes the region, unlike getSystemLocaleTags; for example, Russia gives "ru-RU".
     */
    override fun getCurrentLocaleTag(): String = Locale.getDefault().toLanguageTag()

    companion object {
        // Always builds a new Prefs-backed interactor and never uses the LanguageComponent one.
        fun actualizeLocaleAndUpdateResources(context: Context, userUuid: UUID? = null): Context =
            createInteractor(context).actualizeLocaleAndUpdateResources(context, userUuid)

        private fun createInteractor(context: Context): LanguageInteractor {
            val repository = ChangeLanguageRepositoryImpl(Prefs(context))
            return LanguageInteractor(repository)
        }

        // Any exception from the component lookup is swallowed. The caller still gets a working
        // interactor, but it is a separate instance from the component's.
        fun getInteractor(appContext: Context): LanguageInteractor =
            try {
                LanguageComponent.getInstance(appContext).interactor
            } catch (exc: Exception) {
                createInteractor(appContext)
            }

        fun setSupportedLocales() {
            // Spaces are removed before splitting on commas, so the list is exactly ["en-US",
            // "ru-RU", "kk-KZ"] with no leading spaces.
            val locales = "en-US, ru-RU, kk-KZ".replace(" ", "").split(",").asArrayList()
            AppLanguage.setLanguages(locales)
        }
    }
}
