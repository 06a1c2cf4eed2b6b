/*
 * Backs both NavigationService and NavigationCache with one lazily created
 * NavigationServiceRepository and wraps that same repository in a title provider. The plugin
 * declares no dependencies and no customization options.
 */
package ru.gardetra.sbis.navigation_service

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationCache
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider

/**
 * Плагин для работы с навигацией.
 */
object NavigationServicePlugin : BasePlugin<Unit>() {

    /**
     * The repository is built on first access, and that one instance and its state are shared by
     * every feature below.
     */
    private val navigationService: NavigationServiceRepository by lazy {
        NavigationServiceRepository(NavigationServiceDataSource())
    }

    /**
     * The title provider entry builds a new NavigationItemTitleProviderImpl each time its lambda
     * runs, while the other two entries hand out the shared repository.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NavigationService::class.java) { navigationService },
        FeatureWrapper(NavigationCache::class.java) { navigationService },
        FeatureWrapper(NavigationItemTitleProvider::class.java) { NavigationItemTitleProviderImpl(navigationService) }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
