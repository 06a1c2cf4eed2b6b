/*
 * Robolectric tests that bind two purchase-details view holders directly, each with a bare
 * FrameLayout as parent. They check the rows each holder builds and where a tap on a row is
 * delivered. The certificate holder pushes the tapped item into AdapterClicksWrapper's certificate
 * stream. The additional-block holder renders the block that toBusinessReceipt builds and forwards
 * a seller tap to the last lambda given to that mapper.
 */
package ru.gardetra.sbis.showcase

import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertTrue
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseReceipt
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.gardetra.sbis.business.receipt.view.card.view_wrappers.ReceiptAdditionalView
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseAdditionalHolder
import ru.gardetra.sbis.showcase.purchasedetails.receipt.map.toBusinessReceipt
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificatesHolder
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class PurchaseDetailsHoldersTest {

    @Test
    fun certificateRowTapReachesPresenterClicks() {
        val clicks = AdapterClicksWrapper()
        // The test observer is attached before binding and clicking, so the emission caused by the
        // tap further down is captured.
        val observer = clicks.certificateItemClicks.test()
        val holder = PurchaseCertificatesHolder(FrameLayout(RuntimeEnvironment.getApplication()), clicks.certificateItemClicks)
        // A 500.00 amount is expected to render without its zero fraction, as "500 ₽".
        val first = CertificateNomenclature(1, "Подарок", BigDecimal("500.00"))
        val second = CertificateNomenclature(2, "Ужин", BigDecimal("1500"))

        holder.bind(BaseItem(0, listOf(first, second)))
        // Tapping the second row must emit the second item and not the first, which shows that
        // each row carries its own nomenclature.
        holder.widget.getChildAt(1).performClick()

        assertEquals(2, holder.widget.childCount)
        assertEquals("Подарок — 500 ₽", (holder.widget.getChildAt(0) as TextView).text.toString())
        observer.assertValue(second)
    }

    @Test
    fun receiptAdditionalBlockShowsSellerAndItsTapOpensLegalInfo() {
        var legalOpened = 0
        val purchase = Purchase(companyName = "Суши Тайм", receipts = listOf(PurchaseReceipt(number = "17", fields = listOf("ИНН" to "7700"))))
        // Only the fourth callback counts taps. The single() call fails the test unless the mapper
        // produced exactly one additional block for this purchase.
        val additional = purchase.toBusinessReceipt(ResourceProvider(RuntimeEnvironment.getApplication()), {}, {}, { legalOpened++ })
            .additionalList.single()
        val holder = PurchaseAdditionalHolder(FrameLayout(RuntimeEnvironment.getApplication()))

        // The block is bound collapsed, and the seller and field rows are still expected to be
        // present.
        holder.bind(BaseItem(0, additional), isReceiptExpanded = false)
        val rows = (holder.itemView as ReceiptAdditionalView).fieldsContainer
        // поля лежат в ячейках дополнительных полей, прочие строки - прямо в контейнере
        val texts = (0 until rows.childCount).map { ((rows.getChildAt(it) as? TextView) ?: ((rows.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as TextView)).text.toString() }
        // If no row shows the company name, indexOf gives -1, getChildAt returns null, and the
        // test fails at this click.
        rows.getChildAt(texts.indexOf("Суши Тайм")).performClick()

        assertTrue(texts.contains("ИНН: 7700"))
        // Exactly one call proves the seller tap reached the legal-info callback once and was not
        // also routed elsewhere.
        assertEquals(1, legalOpened)
    }
}
