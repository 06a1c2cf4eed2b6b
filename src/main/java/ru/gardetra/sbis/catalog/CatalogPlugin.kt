package ru.gardetra.sbis.catalog

import io.reactivex.Observable
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CatalogPlugin : BasePlugin<Unit>() {

    /**
     * Новые обёртки на каждое чтение: фичи создаются заново для каждого запуска приложения,
     * при первом обращении (когда плагин входа уже построил свой граф).
     */
    override val api: Set<FeatureWrapper<out Feature>>
        get() = setOf(FeatureWrapper(CatalogDataService::class.java) { createCatalogDataService() })
    override val dependency: Dependency = Dependency(optional = setOf(LoginInterface::class.java))
    override val customizationOptions: Unit = Unit

    /**
     * Сервис данных каталога: права пользователя берутся из событий входа.
     */
    private fun createCatalogDataService(): CatalogDataService {
        val login = getFeature(LoginInterface::class.java)
        return CatalogDataServiceImpl(
            PermissionCheckerImpl(login?.eventsObservable ?: Observable.never(), login?.isAuthorized() == true),
            CatalogScopeCheckerImpl()
        )
    }
}
