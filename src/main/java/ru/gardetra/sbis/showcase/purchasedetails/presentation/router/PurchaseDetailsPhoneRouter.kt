/*
 * Carries out the details presenter's navigation on a phone. Screens from other modules are added
 * with a back stack entry into the host container, while the map and receipt replace fragments
 * inside the details screen's own manager. Fragments come from the dependency or the plugin's
 * providers. When one is missing the step is skipped or, for payment, falls back to a view intent.
 * close posts an empty result under the given key before going back.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsPlugin
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment.Companion.PurchaseMapParams
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter

/**
 * Роутер деталей покупки на телефоне: экраны других модулей - в контейнер [containerId] activity,
 * карта - в контейнер [mapContainerId] экрана деталей, чек - в его контейнер чека.
 */
class PurchaseDetailsPhoneRouter(
    private val dependency: PurchaseDetailsDependency,
    androidComponent: AndroidComponent,
    containerId: Int,
    private val mapContainerId: Int
) : AbstractPhoneRouter(androidComponent, containerId), PurchaseDetailsRouter {

    /** Карта и чек - части экрана деталей: они живут в его дочернем менеджере и не попадают в стек возврата. */
    private val screenFragmentManager: FragmentManager
        get() = androidComponent.fragment?.childFragmentManager ?: androidComponent.supportFragmentManager

    override fun showMap(params: PurchaseMapParams) {
        // Replacing with a fixed tag keeps at most one map fragment, so a later showMap swaps it
        // out.
        screenFragmentManager.beginTransaction()
            .replace(mapContainerId, PurchaseMapFragment.newInstance(params), MAP_TAG)
            .commit()
    }

    /** Чек показывает экран модуля чека; без модуля чека в приложении чек не показывается. */
    override fun showReceipt(receipt: ReceiptData) {
        // With no receipt feature registered this returns without touching the container, so the
        // receipt area stays empty.
        val feature = PurchaseDetailsPlugin.receiptFeature ?: return
        screenFragmentManager.beginTransaction()
            .replace(R.id.purchase_details_receipt_container, feature.createReceiptFragment(receipt), RECEIPT_TAG)
            .commit()
    }

    override fun showNomenclature(nomenclatureUuid: String) = dependency.openNomenclature(nomenclatureUuid)

    override fun showAdvertising(advertising: Advertising) {
        // The dialog needs an activity, so without one the advertising tap does nothing, and the
        // OK button with a null listener only dismisses it.
        val activity = androidComponent.activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(advertising.title)
            .setMessage(advertising.description)
            .setPositiveButton(android.R.string.ok, null)
            .show()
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
        // The login activity comes from the dependency's login interface and is started without
        // asking for a result.
        activity.startActivity(Intent(activity, dependency.loginInterface.loginActivityClass))
    }

    /** Страницу оплаты показывает модуль онлайн-оплаты, его итог экран деталей получает под [PurchaseDetailsFragment.PAYMENT_RESULT_KEY]. */
    override fun openPaymentPage(url: String) {
        // The payment fragment reports under PAYMENT_RESULT_KEY. Without a provider the url opens
        // in an ACTION_VIEW intent, and without an activity nothing happens.
        val page = PurchaseDetailsPlugin.paymentFragmentProvider?.getPaymentFragment(url, PurchaseDetailsFragment.PAYMENT_RESULT_KEY)
            ?: return androidComponent.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) ?: Unit
        addFragmentWithBackStack(page, containerId)
    }

    override fun close(resultKey: String) {
        // The result goes to the activity's manager under resultKey with an empty Bundle, so
        // listeners learn only that the screen closed.
        androidComponent.supportFragmentManager.setFragmentResult(resultKey, Bundle())
        popBackPressed()
    }

    /** Экран другого модуля - в стек возврата; без модуля переход не выполняется. */
    private fun open(fragment: Fragment?) {
        // A null fragment is skipped with no message.
        fragment?.let { addFragmentWithBackStack(it, containerId) }
    }

    private companion object {
        /**
         * These tags name the map and receipt fragments inside the screen's manager.
         */
        const val MAP_TAG = "PURCHASE_DETAILS_MAP"
        const val RECEIPT_TAG = "PURCHASE_DETAILS_RECEIPT"
    }
}
