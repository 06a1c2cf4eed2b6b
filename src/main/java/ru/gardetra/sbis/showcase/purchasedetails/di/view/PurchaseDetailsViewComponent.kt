package ru.gardetra.sbis.showcase.purchasedetails.di.view

import com.google.firebase.perf.FirebasePerformance
import dagger.BindsInstance
import dagger.Component
import io.reactivex.subjects.PublishSubject
import javax.inject.Named
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.PurchaseDetailsAdapter

/**
 * Граф экрана деталей покупки: презентер, роутер и два адаптера экрана.
 */
@PurchaseDetailsViewScope
@Component(modules = [PurchaseDetailsViewModule::class], dependencies = [PurchaseDetailsDependency::class])
interface PurchaseDetailsViewComponent {

    /** Презентер экрана. */
    fun getPresenter(): PurchaseDetailsViewContract.Presenter

    /** Новый роутер экрана (привязывается к презентеру, пока экран показан). */
    fun getRouter(): PurchaseDetailsRouter

    /** Адаптер блоков покупки. */
    @Named("CONTENT_ADAPTER")
    fun getContentAdapter(): PurchaseDetailsAdapter

    /** Адаптер блоков компании. */
    @Named("ADDITIONAL_CONTENT_ADAPTER")
    fun getAdditionalContentAdapter(): PurchaseDetailsAdapter

    /**
     * Сборщик графа.
     */
    @Component.Builder
    interface Builder {

        /** Что модулю нужно от приложения. */
        fun dependency(dependency: PurchaseDetailsDependency): Builder

        /** Доменные обёртки. */
        @BindsInstance
        fun domainCommandProvider(domainCommandProvider: DomainCommandProvider): Builder

        /** Платформенные объекты экрана. */
        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        /** Контейнер экранов других модулей. */
        @BindsInstance
        fun containerId(@Named("container_id") containerId: Int): Builder

        /** Контейнер карты на экране деталей. */
        @BindsInstance
        fun mapContainerId(@Named("mapFragmentContainerId") mapContainerId: Int): Builder

        /** По чему открыта покупка. */
        @BindsInstance
        fun paramBy(paramBy: PurchaseDetailsParamBy): Builder

        /** Действие заголовка. */
        @BindsInstance
        fun titleAction(titleAction: PurchaseDetailsTitleAction): Builder

        /** Предлагать ли отзыв. */
        @BindsInstance
        fun reviewCreatorMode(reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode): Builder

        /** Ресурсы приложения. */
        @BindsInstance
        fun resourceProvider(resourceProvider: ResourceProvider): Builder

        /** Состояние сети. */
        @BindsInstance
        fun appNetworkService(appNetworkService: AppNetworkService): Builder

        /** Замеры производительности. */
        @BindsInstance
        fun firebasePerformance(firebasePerformance: FirebasePerformance): Builder

        /** Событие вступления в реферальную программу. */
        @BindsInstance
        fun joinReferralProgramEventSubject(subject: PublishSubject<Unit>): Builder

        /** Ключ результата экрана. */
        @BindsInstance
        fun key(key: String): Builder

        fun build(): PurchaseDetailsViewComponent
    }
}
