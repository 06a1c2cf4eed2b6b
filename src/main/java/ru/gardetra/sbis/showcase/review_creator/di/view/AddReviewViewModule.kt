/*
 * Dagger module that wires the review screen: interactor, router proxy, phone router and
 * presenter. No binding here carries a scope, so each request for a type builds a new instance.
 * The presenter reaches the router only through the RouterProxy it receives, and its attachRouter
 * fills that proxy.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract
import ru.gardetra.sbis.showcase.review_creator.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.review_creator.presentation.interactor.AddReviewInteractorImpl
import ru.gardetra.sbis.showcase.review_creator.presentation.presenter.AddReviewPresenter
import ru.gardetra.sbis.showcase.review_creator.presentation.router.AddReviewPhoneRouter
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams

/**
 * Модуль графа экрана создания отзыва.
 */
@Module
class AddReviewViewModule {

    @Provides
    @JvmName("provideInteractor\$review_creator_release")
    internal fun provideInteractor(
        commandProvider: DomainCommandProvider,
        loginInterface: LoginInterface
    ): AddReviewInteractor = AddReviewInteractorImpl(commandProvider, loginInterface)

    /**
     * Each request yields a new empty proxy, so only the instance passed to the presenter ever
     * receives a router via attachRouter.
     */
    @Provides
    @JvmName("provideRouterProxy\$review_creator_release")
    internal fun provideRouterProxy(): RouterProxy<AddReviewRouter> = RouterProxy()

    /**
     * The unqualified Int is the container id bound in AddReviewComponent's builder.
     */
    @Provides
    @JvmName("provideRouter\$review_creator_release")
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: AddReviewDependency,
        containerId: Int
    ): AddReviewRouter = AddReviewPhoneRouter(dependency, androidComponent, containerId)

    @Provides
    @JvmName("providePresenter\$review_creator_release")
    internal fun providePresenter(
        params: AddReviewParams,
        interactor: AddReviewInteractor,
        routerProxy: RouterProxy<AddReviewRouter>,
        resourceProvider: ResourceProvider,
        dependency: AddReviewDependency
    ): AddReviewViewContract.Presenter =
        AddReviewPresenter(params, interactor, routerProxy, resourceProvider, dependency)
}
