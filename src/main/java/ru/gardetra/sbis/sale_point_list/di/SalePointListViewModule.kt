/*
 * Supplies the screen's dependencies: a default MVIKotlin store factory, an interactor backed by
 * the company command provider, and a router bound to the activity and the screen params. Each
 * method builds a new object per call.
 */
package ru.gardetra.sbis.sale_point_list.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListInteractor
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListInteractorImpl
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouterImpl
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.domain.company.CompanyCommandProvider

/**
 * Зависимости экрана списка точек продаж.
 */
class SalePointListViewModule {

    /**
     * JvmName fixes the JVM name of this internal function, and the generated factory calls it by
     * that name.
     */
    @JvmName("provideStoreFactory\$sale_point_list_release")
    internal fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    fun provideQueueInteractor(companyCommandProvider: CompanyCommandProvider): SalePointListInteractor =
        SalePointListInteractorImpl(companyCommandProvider)

    /**
     * Same fixed naming as above, here for the router.
     */
    @JvmName("provideRouter\$sale_point_list_release")
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        params: SalePointSelectionParams
    ): SalePointListRouter = SalePointListRouterImpl(androidComponent, params)
}
