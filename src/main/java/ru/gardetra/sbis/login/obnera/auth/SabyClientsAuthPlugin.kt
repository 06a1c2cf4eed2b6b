/*
 * Plugin object that publishes the login features and declares an optional logging dependency.
 * initialize() builds the login DI graph and installs it for the common login code. Both features
 * read loginComponent only when requested, and reading that lateinit property before initialize()
 * throws. The options are captured by the dependency object, so consent and brand values stay live
 * after setup.
 */
package ru.gardetra.sbis.login.obnera.auth

import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.ConsentConfig
import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency
import ru.gardetra.sbis.login.obnera.auth.di.DaggerSabyClientsLoginComponent
import ru.gardetra.sbis.login.obnera.auth.di.SabyClientsLoginComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object SabyClientsAuthPlugin : BasePlugin<SabyClientsAuthPlugin.CustomizationOptions>() {

    /**
     * The lambdas defer the component lookup until a feature is requested, because loginComponent
     * exists only after initialize().
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoginInterface::class.java) { loginComponent.loginInterface },
        FeatureWrapper(LoginSettingsInterface::class.java) { loginComponent.loginSettingsInterface() },
    )
    override val dependency: Dependency = Dependency(optional = setOf(LogDeliveryService::class.java))
    override val customizationOptions: SabyClientsAuthPlugin.CustomizationOptions = CustomizationOptions()

    /** DI-граф модуля входа; строится при инициализации плагина. */
    lateinit var loginComponent: SabyClientsLoginComponent
        private set

    override fun initialize() {
        val options = customizationOptions
        // The service is captured once here, so the graph sees the logging service that is present
        // at initialization.
        val logService = getFeature(LogDeliveryService::class.java)
        loginComponent = DaggerSabyClientsLoginComponent.factory().create(
            application,
            object : SabyClientsAuthDependency {
                override val loggingService: LogDeliveryService? = logService
                // These are getters, not stored copies. The graph reads the options on each
                // access, so a change made to customizationOptions after initialize() is still
                // picked up.
                override val consentConfig: ConsentConfig get() = options.consentConfig
                override val isBrand: Boolean get() = options.isBrand
            }
        )
        BaseLoginSingletonComponentProvider.install(loginComponent)
    }

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Включён ли сбор отчётов о падениях. */
        var isCrashlyticsEnabled: Boolean = false

        /** Настройка согласий на обработку ПД. */
        var consentConfig: ConsentConfig = ConsentConfig()

        /** Брендовая сборка. */
        var isBrand: Boolean = false
    }
}
