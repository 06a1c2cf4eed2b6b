/*
 * Dagger module that builds the purchase-details screen's view-level graph: router, two list
 * adapters, router proxy, presenter, error handler, clicks wrapper and interactor. Every provider
 * except the router is marked @PurchaseDetailsViewScope, so within one scope both adapters and the
 * presenter get the same AdapterClicksWrapper and therefore share the same click streams. The
 * presenter is given the scoped RouterProxy rather than a router, while the router itself is
 * unscoped and is built anew for each injection. Screen inputs such as paramBy, titleAction, the
 * String key, the referral subject and the container ids come from bindings outside this module.
 */
package ru.gardetra.sbis.showcase.purchasedetails.di.view

import com.google.firebase.perf.FirebasePerformance
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import javax.inject.Named
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.purchasedetails.domain.interactor.PurchaseDetailsInteractorImpl
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.PurchaseDetailsAdapter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter.PurchaseDetailsPresenter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.router.PurchaseDetailsPhoneRouter
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.crud.DefaultErrorHandler

@Module
class PurchaseDetailsViewModule {

    @Provides
    @JvmName("provideRouter\$purchasedetails_release")
    internal fun provideRouter(
        identificationComponent: AndroidComponent,
        dependency: PurchaseDetailsDependency,
        @Named("container_id") containerId: Int,
        @Named("mapFragmentContainerId") mapContainerId: Int
    ): PurchaseDetailsRouter = PurchaseDetailsPhoneRouter(dependency, identificationComponent, containerId, mapContainerId)

    @Provides
    @PurchaseDetailsViewScope
    @Named("CONTENT_ADAPTER")
    @JvmName("provideAdapter\$purchasedetails_release")
    internal fun provideAdapter(clicksWrapper: AdapterClicksWrapper): PurchaseDetailsAdapter {
        return PurchaseDetailsAdapter(clicksWrapper)
    }

    /**
     * Calls provideAdapter directly rather than through Dagger, so this qualifier gets its own
     * PurchaseDetailsAdapter instance, separate from CONTENT_ADAPTER, yet wired to the same scoped
     * clicks wrapper.
     */
    @Provides
    @PurchaseDetailsViewScope
    @Named("ADDITIONAL_CONTENT_ADAPTER")
    @JvmName("provideAdditionalAdapter\$purchasedetails_release")
    internal fun provideAdditionalAdapter(clicksWrapper: AdapterClicksWrapper): PurchaseDetailsAdapter {
        return provideAdapter(clicksWrapper)
    }

    @Provides
    @PurchaseDetailsViewScope
    @JvmName("provideRouterProxy\$purchasedetails_release")
    internal fun provideRouterProxy(): RouterProxy<PurchaseDetailsRouter> {
        return RouterProxy()
    }

    /**
     * Every constructor argument is positional, so the order here must match
     * PurchaseDetailsPresenter; adapterClicksWrapper is the same scoped instance given to both
     * adapters, and key is an unqualified String binding, so a second plain String binding in the
     * same graph would be a duplicate for Dagger.
     */
    @Provides
    @PurchaseDetailsViewScope
    @JvmName("providePresenter\$purchasedetails_release")
    internal fun providePresenter(
        paramBy: PurchaseDetailsParamBy,
        titleAction: PurchaseDetailsTitleAction,
        reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode,
        interactor: PurchaseDetailsInteractor,
        routerProxy: RouterProxy<PurchaseDetailsRouter>,
        resourceProvider: ResourceProvider,
        appNetworkService: AppNetworkService,
        firebasePerformance: FirebasePerformance,
        errorHandler: ErrorHandler<String>,
        joinReferralProgramEventSubject: PublishSubject<Unit>,
        adapterClicksWrapper: AdapterClicksWrapper,
        key: String,
    ): PurchaseDetailsViewContract.Presenter =
        PurchaseDetailsPresenter(
            paramBy,
            titleAction,
            reviewCreatorMode,
            interactor,
            routerProxy,
            resourceProvider,
            appNetworkService,
            firebasePerformance,
            errorHandler,
            joinReferralProgramEventSubject,
            adapterClicksWrapper,
            key,
        )

    /**
     * One DefaultErrorHandler per scope, injected into the presenter as ErrorHandler<String>.
     */
    @Provides
    @PurchaseDetailsViewScope
    @JvmName("provideErrorHandler\$purchasedetails_release")
    internal fun provideErrorHandler(): ErrorHandler<String> {
        return DefaultErrorHandler()
    }

    @Provides
    @PurchaseDetailsViewScope
    @JvmName("provideAdapterClicksModel\$purchasedetails_release")
    internal fun provideAdapterClicksModel(): AdapterClicksWrapper {
        return AdapterClicksWrapper()
    }

    /**
     * Takes the wrapper of each command provider held by DomainCommandProvider and passes them
     * positionally, with loginInterface slotted between the geo-location and referral wrappers;
     * adding or reordering a provider means matching the PurchaseDetailsInteractorImpl constructor
     * order.
     */
    @Provides
    @PurchaseDetailsViewScope
    @JvmName("provideInteractor\$purchasedetails_release")
    internal fun provideInteractor(
        domainCommandProvider: DomainCommandProvider,
        loginInterface: LoginInterface
    ): PurchaseDetailsInteractor =
        PurchaseDetailsInteractorImpl(
            domainCommandProvider.purchaseCommandProvider.wrapper,
            domainCommandProvider.reviewCommandProvider.wrapper,
            domainCommandProvider.orderCommandProvider.wrapper,
            domainCommandProvider.companyCommandProvider.wrapper,
            domainCommandProvider.paymentCommandProvider.wrapper,
            domainCommandProvider.orderFromTableCommandProvider.wrapper,
            domainCommandProvider.geoLocationAddressCommandProvider.wrapper,
            loginInterface,
            domainCommandProvider.referralCommandProvider.wrapper,
            domainCommandProvider.promocodeCommandProvider.wrapper,
            domainCommandProvider.currentOrderCommandProvider.wrapper,
            domainCommandProvider.certificateCommandProvider.wrapper,
            domainCommandProvider.advertisingCommandProvider.wrapper
        )
}
