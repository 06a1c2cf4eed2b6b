package ru.gardetra.sbis.showcase.purchasedetails.presentation.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment.Companion.PurchaseMapParams
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter

/**
 * Роутер деталей покупки на телефоне: экраны других модулей - в контейнер [containerId] activity,
 * карта - в контейнер [mapContainerId] экрана деталей.
 */
class PurchaseDetailsPhoneRouter(
    private val dependency: PurchaseDetailsDependency,
    androidComponent: AndroidComponent,
    containerId: Int,
    private val mapContainerId: Int
) : AbstractPhoneRouter(androidComponent, containerId), PurchaseDetailsRouter {

    override fun showMap(params: PurchaseMapParams) {
        // Карта - часть экрана деталей: она живёт в его дочернем менеджере и не попадает в стек возврата.
        val fragmentManager = androidComponent.fragment?.childFragmentManager ?: androidComponent.supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(mapContainerId, PurchaseMapFragment.newInstance(params), MAP_TAG)
            .commit()
    }

    override fun showReviewDetails(reviewUuid: UUID, ido: String) =
        addFragmentWithBackStack(dependency.createReviewDetailsFragment(reviewUuid, ido), containerId)

    override fun showReviewCreator(saleUuid: UUID, companyUuid: UUID) =
        addFragmentWithBackStack(dependency.createReviewCreatorFragment(saleUuid, companyUuid), containerId)

    override fun showCertificateOrder(companyUuid: UUID, nomenclature: CertificateNomenclature) =
        open(dependency.createCertificateOrderFragment(companyUuid, nomenclature))

    override fun showPromocode(promocode: IssuedPromocode) = open(dependency.createPromocodeDetailsFragment(promocode))

    override fun showCompany(companyUuid: UUID) = open(dependency.createCompanyFragment(companyUuid))

    override fun showAuth() {
        val activity = androidComponent.activity ?: return
        activity.startActivity(Intent(activity, dependency.loginInterface.loginActivityClass))
    }

    override fun openPaymentPage(url: String) {
        androidComponent.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun close(resultKey: String) {
        androidComponent.supportFragmentManager.setFragmentResult(resultKey, Bundle())
        popBackPressed()
    }

    /** Экран другого модуля - в стек возврата; без модуля переход не выполняется. */
    private fun open(fragment: Fragment?) {
        fragment?.let { addFragmentWithBackStack(it, containerId) }
    }

    private companion object {
        const val MAP_TAG = "PURCHASE_DETAILS_MAP"
    }
}
