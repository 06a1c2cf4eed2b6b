package ru.gardetra.showcase.referral_card_details.di.view

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter
import ru.gardetra.showcase.referral_card_details.presentation.router.ReferralCardDetailsPhoneRouter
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
}
