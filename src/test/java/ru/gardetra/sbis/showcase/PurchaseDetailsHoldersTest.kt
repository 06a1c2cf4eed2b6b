package ru.gardetra.sbis.showcase

import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificatesHolder
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class PurchaseDetailsHoldersTest {

    @Test
    fun certificateRowTapReachesPresenterClicks() {
        val clicks = AdapterClicksWrapper()
        val observer = clicks.certificateItemClicks.test()
        val holder = PurchaseCertificatesHolder(FrameLayout(RuntimeEnvironment.getApplication()), clicks.certificateItemClicks)
        val first = CertificateNomenclature(1, "Подарок", BigDecimal("500.00"))
        val second = CertificateNomenclature(2, "Ужин", BigDecimal("1500"))

        holder.bind(BaseItem(0, listOf(first, second)))
        holder.widget.getChildAt(1).performClick()

        assertEquals(2, holder.widget.childCount)
        assertEquals("Подарок — 500 ₽", (holder.widget.getChildAt(0) as TextView).text.toString())
        observer.assertValue(second)
    }
}
