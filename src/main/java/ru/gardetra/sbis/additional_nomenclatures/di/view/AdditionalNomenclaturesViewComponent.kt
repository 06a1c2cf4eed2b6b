/*
 * Screen-level graph for the AdditionalNomenclatures fragment. It is built from three inputs: the
 * module-wide AdditionalNomenclaturesComponent, an AndroidComponent for the fragment, and the
 * screen params. It then injects the fragment and hands out the presenter, router, dependency and
 * params to it.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view

import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract
import ru.gardetra.sbis.additional_nomenclatures.di.AdditionalNomenclaturesComponent
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.AdditionalNomenclaturesFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams

/**
 * Граф экрана сопутствующих товаров.
 */
interface AdditionalNomenclaturesViewComponent {

    /**
     * The fragment asks for the presenter through this method each time it needs it, rather than
     * storing the presenter.
     */
    fun getPresenter(): AdditionalNomenclaturesViewContract.Presenter

    /**
     * The fragment passes this router to the presenter only when the module dependency is present.
     */
    fun getRouter(): AdditionalNomenclaturesRouter

    fun getDependency(): AdditionalNomenclaturesDependency

    fun getParams(): AdditionalNomenclaturesParams

    /**
     * Sets the fragment's adapter. Call it after build() and before the adapter is touched.
     */
    fun inject(fragment: AdditionalNomenclaturesFragment)

    /** Сборщик графа экрана. */
    interface Builder {
        // The module-wide graph this screen graph is built on.
        fun component(additionalNomenclaturesComponent: AdditionalNomenclaturesComponent): Builder
        fun androidComponent(androidComponent: AndroidComponent): Builder
        // The same params object that the fragment read from its arguments.
        fun params(params: AdditionalNomenclaturesParams): Builder
        fun build(): AdditionalNomenclaturesViewComponent
    }
}
