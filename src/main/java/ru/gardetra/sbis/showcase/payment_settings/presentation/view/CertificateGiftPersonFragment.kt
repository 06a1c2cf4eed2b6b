/*
 * Panel that shows a gift certificate order's delivery date, passing it through the date mapper
 * together with the soonest possible time. `Creator` is the parcelable content creator that
 * dialogs can keep and use to rebuild the fragment with the order in its arguments.
 * `getContentCreator` is the only way to get one.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.OrderData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.payment_settings.presentation.certificate_gift_person.CertificateGiftPersonDateMapper

/**
 * Панель получателя подарочного сертификата: когда сертификат доставят получателю.
 */
class CertificateGiftPersonFragment : Fragment(), Content {

    /** Заказ сертификата, для которого выбирается получатель. */
    val data: OrderData.Certificate
        get() = BundleCompat.getParcelable(requireArguments(), ARG_DATA, OrderData.Certificate::class.java)!!

    /** Самая быстрая доставка, посчитанная локально: момент открытия панели. */
    private val fasterDate = Date()

    /**
     * With no delivery date, the mapper receives the same moment as both the selected and the
     * soonest date.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // Без выбранной даты сертификат доставят как можно скорее.
            text = CertificateGiftPersonDateMapper.formatSelectedDate(
                data.deliveryDate ?: fasterDate,
                fasterDate,
                ResourceProvider(inflater.context)
            )
        }

    /**
     * Parcelable so that the dialog holding it can store it and recreate the panel with the same
     * order.
     */
    @Parcelize
    private class Creator(private val data: OrderData.Certificate) : ContentCreatorParcelable, Parcelable {
        override fun createFragment(): Fragment =
            CertificateGiftPersonFragment().apply { arguments = bundleOf(ARG_DATA to this@Creator.data) }
    }

    companion object {
        /**
         * The creator writes the order under this key, and the `data` getter asserts it is
         * present.
         */
        private const val ARG_DATA = "certificate_gift_person_data"

        /** Создатель панели для заказа [data]. */
        @JvmStatic
        fun getContentCreator(data: OrderData.Certificate): ContentCreatorParcelable = Creator(data)
    }
}
