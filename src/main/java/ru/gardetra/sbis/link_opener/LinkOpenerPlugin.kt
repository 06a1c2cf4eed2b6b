/*
 * Plugin singleton for link opening. It exposes four features whose getters read from a Dagger
 * component built in initialize(). That component is created from the application, a dependency
 * object that carries a NetworkUtils but no decorator service and no web viewer, and the
 * configuration set through customizationOptions. The feature lambdas read component lazily, so
 * calling one before initialize() throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.link_opener

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.di.DaggerLinkOpenerSingletonComponent
import ru.gardetra.sbis.link_opener.di.LinkOpenerSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object LinkOpenerPlugin : BasePlugin<LinkOpenerPlugin.CustomizationOptions>() {

    /**
     * Every feature getter in api reads this field, so it must be assigned before any feature is
     * used.
     */
    private lateinit var component: LinkOpenerSingletonComponent

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(OpenLinkController::class.java) { component.getOpenLinkController() },
            FeatureWrapper(LinkOpenerRegistrar::class.java) { component.getLinkOpenerRegistrar() },
            FeatureWrapper(LinkOpenHandlerCreator::class.java) { component.getLinkOpenHandlerCreator() },
            FeatureWrapper(LinkOpenerPendingLinkFeature::class.java) { component.getLinkOpenerPendingLinkFeature() }
        )
    override val dependency: Dependency = Dependency.EMPTY
    /**
     * The app must set configuration here before initialize() runs, because the value is read only
     * once, when the component is built.
     */
    override val customizationOptions: LinkOpenerPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Строит DI-граф модуля с конфигурацией, заданной приложением.
     */
    override fun initialize() {
        // A single NetworkUtils built on the application and handed to the graph through the
        // anonymous dependency.
        val networkUtils = NetworkUtils(application)
        component = DaggerLinkOpenerSingletonComponent.factory().create(
            application,
            object : LinkOpenerDependency {
                override val networkUtils: NetworkUtils = networkUtils
                // Null here makes LinkOpenerSingletonModule fall back to
                // LinkDecoratorServiceRepository.EMPTY.
                override val linkDecoratorServiceRepository: LinkDecoratorServiceRepository? = null
                override val webViewer: ((Context, String) -> Intent)? = null
            },
            customizationOptions.configuration
        )
    }

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Конфигурация открытия ссылок. */
        var configuration: LinkOpenerFeatureConfiguration = LinkOpenerFeatureConfiguration.SABYGET
    }
}
