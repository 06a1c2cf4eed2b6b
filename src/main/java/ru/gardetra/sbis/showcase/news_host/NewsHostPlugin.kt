package ru.gardetra.sbis.showcase.news_host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.news.NewsListFragmentFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.news_host.presentation.config.SabyClientsNewsModuleConfigProvider

/**
 * Плагин модуля: регистрируется приложением и размещает в приложении ленту новостей модуля новостей.
 */
object NewsHostPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency(required = setOf(NewsListFragmentFeature::class.java))
    override val customizationOptions: Unit = Unit

    /**
     * Лента новостей клиентского приложения: с тулбаром из конфигурации модуля новостей
     * ([SabyClientsNewsModuleConfigProvider]), которую приложение задаёт плагину новостей.
     */
    fun createNewsListFragment(): Fragment =
        requireFeature(NewsListFragmentFeature::class.java).createConfigNewsListFragment()
}
