/*
 * Holds the favorite companies module's dependency graph for the whole process and hands it out as
 * a FavoritesComponent feature. initialize() builds the graph with the plugin's application as the
 * Context, which the list mapper later uses for strings. The feature object in api forwards each
 * call to the graph current at that moment. Using that object before initialize() throws, because
 * component is lateinit and still unset.
 */
package ru.obnera.domain.favorite_companies

import android.content.Context
import ru.obnera.domain.favorite_companies.di.DaggerFavoritesComponent
import ru.obnera.domain.favorite_companies.di.FavoritesComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object FavoriteCompaniesPlugin : BasePlugin<Unit>() {

    /** Граф модуля, собирается при инициализации плагина. */
    private lateinit var component: FavoritesComponent

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(FavoritesComponent::class.java) {
            // Плагин - объект на весь процесс: фича читает граф последней инициализации.
            object : FavoritesComponent {
                override fun getWrapper() = component.getWrapper()
                override fun getFilter() = component.getFilter()
            }
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        component = DaggerFavoritesComponent.builder()
            .commonSingletonComponent(object : CommonSingletonComponent {
                override fun getContext(): Context = application
            })
            .build()
    }
}
