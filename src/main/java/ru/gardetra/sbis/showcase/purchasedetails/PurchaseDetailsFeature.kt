package ru.gardetra.sbis.showcase.purchasedetails

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewComponent

/**
 * Фича деталей покупки: граф экрана над доменом приложения.
 */
interface PurchaseDetailsFeature : Feature {

    /** Вступления в реферальную программу с экранов деталей покупки. */
    val joinReferralProgramEvents: Observable<Unit>

    /**
     * Граф экрана покупки [paramBy]: экраны других модулей открываются в [containerId], карта - в
     * [mapContainerId] экрана; результат закрытия приходит по ключу [key].
     */
    fun createViewComponent(
        dependency: PurchaseDetailsDependency,
        androidComponent: AndroidComponent,
        containerId: Int,
        mapContainerId: Int,
        paramBy: PurchaseDetailsParamBy,
        titleAction: PurchaseDetailsTitleAction,
        reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode,
        key: String
    ): PurchaseDetailsViewComponent

    /**
     * Экран покупки [paramBy] над графом [createViewComponent]; зависимости даёт родитель экрана
     * (фрагмент или activity, реализующие [PurchaseDetailsDependency]), экраны других модулей
     * открываются в [containerId].
     */
    fun createPurchaseDetailsFragment(
        paramBy: PurchaseDetailsParamBy,
        titleAction: PurchaseDetailsTitleAction,
        reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode,
        containerId: Int
    ): Fragment
}
