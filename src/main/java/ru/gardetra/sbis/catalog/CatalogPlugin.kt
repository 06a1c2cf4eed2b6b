/*
 * Registers the catalog module as a plugin. initialize builds the Dagger graph from three inputs:
 * the local Dependencies object, a common component whose context is the application, and the
 * graph of CatalogScreenPlugin. The api set exposes the data service, the list screen feature and
 * the dependencies that the nomenclature card needs. Dependencies fills most of its members from
 * the catalog screens graph and reads the optional features through getFeature. Anything that
 * reads singletonComponent or CatalogScreenPlugin.singletonComponent works only after the matching
 * plugin has been initialised.
 */
package ru.gardetra.sbis.catalog

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.presentation.module.list.view.CatalogListFragment
import ru.gardetra.sbis.catalog_card.contract.dependency.CatalogCardModuleDependencies
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CatalogPlugin : BasePlugin<Unit>() {

    /**
     * Stays null until initialize runs; until then, reading singletonComponent throws
     * IllegalStateException with the "not initialized" message.
     */
    private var component: CatalogSingletonComponent? = null

    /** Граф каталога, построенный при старте приложения. */
    internal val singletonComponent: CatalogSingletonComponent
        get() = checkNotNull(component) { "CatalogPlugin is not initialized" }

    /** Фича карточки номенклатуры, которую открывает каталог; берётся при первом обращении (плагин карточки сам зависит от каталога). */
    internal val catalogCardFeature: CatalogCardFeature
        get() = requireFeature(CatalogCardFeature::class.java)

    /** Зависимости каталога; карточке номенклатуры они отдаются фичей. */
    private val dependencies = Dependencies()

    /**
     * Each wrapper gets a lambda, not a value. The CatalogDataService is read from
     * CatalogScreenPlugin's graph whenever that lambda runs, so that graph must already exist by
     * then.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(CatalogDataService::class.java) { CatalogScreenPlugin.singletonComponent.catalogDataService() },
            FeatureWrapper(CatalogFeature::class.java) { CatalogListFeature },
            FeatureWrapper(CatalogCardModuleDependencies::class.java) { dependencies }
        )
    /**
     * Catalog screens are required. Login and barcode are optional, so getBarcodeFeature may
     * return null, and createPermissionChecker falls back to a stream that never emits when login
     * is absent.
     */
    override val dependency: Dependency = Dependency(
        required = setOf(CatalogScreensFeature::class.java),
        optional = setOf(LoginInterface::class.java, BarcodeFeature::class.java)
    )
    override val customizationOptions: Unit = Unit

    /**
     * Строит граф каталога поверх графа экранов каталога (его плагин инициализируется раньше).
     */
    override fun initialize() {
        // Copies the inherited application into a local so the anonymous component below captures
        // that value.
        val application = application
        // Arguments go to the generated factory in the order its create method declares them.
        // Calling initialize again replaces the stored graph.
        component = DaggerCatalogSingletonComponent.factory().create(
            dependencies,
            object : CommonSingletonComponent {
                override fun getContext() = application
            },
            CatalogScreenPlugin.singletonComponent,
            application
        )
    }

    /** Права пользователя: после выхода прав нет до следующего входа. */
    private fun createPermissionChecker(): PermissionChecker =
        PermissionCheckerImpl(getFeature(LoginInterface::class.java)?.eventsObservable ?: Observable.never())

    /** Зависимости каталога от приложения: общие сервисы - из графа экранов каталога. */
    private class Dependencies : CatalogModuleDependencies {

        // lazy builds the checker on first access and reuses that same instance for every later
        // read.
        override val permissionChecker: PermissionChecker by lazy { createPermissionChecker() }

        // Looked up on every access. Because requireFeature is used, a missing login feature fails
        // here and does not yield null.
        override val loginInterface: LoginInterface
            get() = requireFeature(LoginInterface::class.java)

        // The provider ignores its argument and asks the catalog graph each time it is invoked, so
        // it needs initialize to have run.
        override fun nomenclatureCardDataSource() =
            NomenclatureCardDataSourceProvider { _ -> singletonComponent.nomenclatureCardDataSource() }

        // This member and the next two forward to the catalog screens graph on every call, without
        // keeping the result.
        override fun externalNavigationEvents() = CatalogScreenPlugin.singletonComponent.externalNavigationEvents()

        override fun getCurrentWarehouseProvider() = CatalogScreenPlugin.singletonComponent.currentWarehouseProvider()

        override fun tooltipInterface() = CatalogScreenPlugin.singletonComponent.tooltipInterface()

        // Returns null when no barcode feature is registered.
        override fun getBarcodeFeature(): BarcodeFeature? = getFeature(BarcodeFeature::class.java)
    }

    /** Фича каталога: экран списка. */
    private object CatalogListFeature : CatalogFeature {
        /**
         * Builds a new list fragment on every call from the given data and view settings.
         */
        override fun getCatalogListFragment(
            dataParams: CatalogFeature.CatalogListDataParams,
            viewConfig: CatalogFeature.CatalogListViewConfig
        ): Fragment = CatalogListFragment.newInstance(dataParams, viewConfig)
    }
}
