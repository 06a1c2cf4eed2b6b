/*
 * Dagger module with the recipes for the AdditionalNomenclatures screen graph. It provides a phone
 * router built from the module dependency, the AndroidComponent and the container id; a
 * RouterProxy; a presenter that reads the params and navigates through that proxy; and a list
 * adapter. The @JvmName annotations pin the JVM names of these internal methods to the suffixed
 * forms that the factory classes call.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract
import ru.gardetra.sbis.additional_nomenclatures.presentation.adapter.AdditionalNomenclaturesAdapter
import ru.gardetra.sbis.additional_nomenclatures.presentation.presenter.AdditionalNomenclaturesPresenter
import ru.gardetra.sbis.additional_nomenclatures.presentation.router.AdditionalNomenclaturesPhoneRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Модуль графа экрана сопутствующих товаров.
 */
@Module
class AdditionalNomenclaturesViewModule {

    /**
     * The container id arrives as a bare Int, so whatever plain Int binding the graph holds
     * becomes the target container for the card.
     */
    @Provides
    @JvmName("provideRouter\$additional_nomenclatures_release")
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: AdditionalNomenclaturesDependency,
        containerId: Int
    ): AdditionalNomenclaturesRouter = AdditionalNomenclaturesPhoneRouter(dependency, androidComponent, containerId)

    /**
     * Returns a fresh, empty RouterProxy on every call; the presenter attaches and detaches the
     * real router on it.
     */
    @Provides
    @JvmName("provideRouterProxy\$additional_nomenclatures_release")
    internal fun provideRouterProxy(): RouterProxy<AdditionalNomenclaturesRouter> = RouterProxy()

    /**
     * The presenter gets the proxy rather than a router, so it can be built before any router is
     * attached.
     */
    @Provides
    @JvmName("providePresenter\$additional_nomenclatures_release")
    internal fun providePresenter(
        params: AdditionalNomenclaturesParams,
        routerProxy: RouterProxy<AdditionalNomenclaturesRouter>
    ): AdditionalNomenclaturesViewContract.Presenter = AdditionalNomenclaturesPresenter(params, routerProxy)

    /**
     * Returns a new, empty adapter; the fragment fills it through showItems.
     */
    @Provides
    @JvmName("provideAdapter\$additional_nomenclatures_release")
    internal fun provideAdapter(): AdditionalNomenclaturesAdapter = AdditionalNomenclaturesAdapter()
}
