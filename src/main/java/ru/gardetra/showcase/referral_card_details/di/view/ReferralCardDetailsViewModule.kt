/*
 * Supplies the two objects the component does not build by constructor: the phone router and the
 * presenter. Each method is given a JVM name that matches the factory classes the component calls.
 * Neither method caches anything; the component does the caching for the presenter.
 */
package ru.gardetra.showcase.referral_card_details.di.view

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.referral_card_details.presentation.presenter.ReferralCardDetailsPresenter
import ru.gardetra.showcase.referral_card_details.presentation.router.ReferralCardDetailsPhoneRouter
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel
import java.util.UUID
import javax.inject.Named

/**
 * Модуль зависимостей экрана карточки реферальной программы.
 */
@Module
class ReferralCardDetailsViewModule {

    @Provides
    @JvmName("provideRouter\$referral_card_details_release")
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: ReferralCardDetailsDependency,
        @Named("containerId") containerId: Int,
        @Named("resultKey") resultKey: String
    ): ReferralCardDetailsRouter = ReferralCardDetailsPhoneRouter(dependency, androidComponent, containerId, resultKey)

    @Provides
    @JvmName("providePresenter\$referral_card_details_release")
    internal fun providePresenter(
        @Named("companyUuid") companyUuid: UUID,
        @Named("refereeUuid") refereeUuid: UUID,
        viewModel: ReferralCardDetailsViewModel,
        clicksWrapper: AdapterClicksWrapper,
        interactor: ReferralCardDetailsInteractor,
        routerProxy: RouterProxy<ReferralCardDetailsRouter>,
        joinReferralProgramEventSubject: PublishSubject<Unit>,
        resourceProvider: ResourceProvider,
        clipboardManager: ClipboardManager
    ): ReferralCardDetailsViewContract.Presenter = ReferralCardDetailsPresenter(
        companyUuid, refereeUuid, viewModel, clicksWrapper, interactor, routerProxy,
        joinReferralProgramEventSubject, resourceProvider, clipboardManager
    )
}
