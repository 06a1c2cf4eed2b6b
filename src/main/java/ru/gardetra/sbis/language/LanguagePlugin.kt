/*
 * Registers the language module as a plugin. It exposes LanguageFeature and lists LoginInterface
 * as an optional dependency. initialize sets the supported locales, passes the feature to
 * LanguageProvider, and then builds the module's DI component. The component gets the application
 * as its context and a LoginInterface taken from the plugin system.
 */
package ru.gardetra.sbis.language

import android.content.Context
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.language.di.DaggerLanguageComponent
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.di.LanguageDependency
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object LanguagePlugin : BasePlugin<Unit>() {

    /**
     * The lambda defers creating LanguageFeatureImpl, with the application, until the feature is
     * requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(LanguageFeature::class.java) { LanguageFeatureImpl(application) })
    override val dependency: Dependency = Dependency(optional = setOf(LoginInterface::class.java))
    override val customizationOptions: Unit = Unit

    /**
     * Задаёт поддерживаемые языки и строит DI-граф модуля.
     */
    override fun initialize() {
        LanguageFeatureImpl.setSupportedLocales()
        // requireFeature returns the instance built by the lambda above.
        LanguageProvider.init(requireFeature(LanguageFeature::class.java))
        LanguageComponent.init(
            DaggerLanguageComponent.builder()
                .commonSingletonComponent(object : CommonSingletonComponent {
                    override fun getContext(): Context = application
                })
                .languageDependency(object : LanguageDependency {
                    // This is a getter, so requireFeature runs each time loginInterface is read,
                    // not when the component is built.
                    override val loginInterface: LoginInterface
                        get() = requireFeature(LoginInterface::class.java)
                })
                .build()
        )
    }
}
