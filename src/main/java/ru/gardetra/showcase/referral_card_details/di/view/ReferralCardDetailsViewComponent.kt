package ru.gardetra.showcase.referral_card_details.di.view

import dagger.BindsInstance
import dagger.Component
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper
import java.util.UUID
import javax.inject.Named

/**
 * Граф экрана карточки реферальной программы: презентер, роутер и нажатия экрана.
 */
@Component(modules = [ReferralCardDetailsViewModule::class])
interface ReferralCardDetailsViewComponent {

    /** Презентер экрана. */
    fun getPresenter(): ReferralCardDetailsViewContract.Presenter

    /** Новый роутер экрана (привязывается к презентеру, пока экран показан). */
    fun getRouter(): ReferralCardDetailsRouter

    /** Нажатия экрана, которые обрабатывает презентер. */
    fun getClicksWrapper(): AdapterClicksWrapper

    /** Событие вступления в программу: по нему презентер вступает (например, после входа). */
    fun getJoinReferralProgramEventSubject(): PublishSubject<Unit>

    /**
     * Сборщик графа.
     */
    @Component.Builder
    interface Builder {

        /** Экраны других модулей. */
        @BindsInstance
        fun dependency(dependency: ReferralCardDetailsDependency): Builder

        /** Платформенные объекты экрана. */
        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        /** Контейнер экранов, которые открывает карточка. */
        @BindsInstance
        fun containerId(@Named("containerId") containerId: Int): Builder

        /** Ключ результата карточки. */
        @BindsInstance
        fun resultKey(@Named("resultKey") resultKey: String): Builder

        /** Компания программы. */
        @BindsInstance
        fun companyUuid(@Named("companyUuid") companyUuid: UUID): Builder

        /** Кто пригласил. */
        @BindsInstance
        fun refereeUuid(@Named("refereeUuid") refereeUuid: UUID): Builder

        /** Бизнес-логика карточки. */
        @BindsInstance
        fun interactor(interactor: ReferralCardDetailsInteractor): Builder

        /** Событие вступления в программу. */
        @BindsInstance
        fun joinReferralProgramEventSubject(subject: PublishSubject<Unit>): Builder

        /** Ресурсы приложения. */
        @BindsInstance
        fun resourceProvider(resourceProvider: ResourceProvider): Builder

        /** Буфер обмена. */
        @BindsInstance
        fun clipboardManager(clipboardManager: ClipboardManager): Builder

        fun build(): ReferralCardDetailsViewComponent
    }
}
