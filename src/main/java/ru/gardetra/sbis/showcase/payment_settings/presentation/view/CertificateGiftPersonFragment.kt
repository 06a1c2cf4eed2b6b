package ru.gardetra.sbis.showcase.payment_settings.presentation.view

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.OrderData
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Панель получателя подарочного сертификата.
 */
class CertificateGiftPersonFragment : Fragment(), Content {

    /** Заказ сертификата, для которого выбирается получатель. */
    val data: OrderData.Certificate
        get() = BundleCompat.getParcelable(requireArguments(), ARG_DATA, OrderData.Certificate::class.java)!!

    @Parcelize
    private class Creator(private val data: OrderData.Certificate) : ContentCreatorParcelable, Parcelable {
        override fun createFragment(): Fragment =
            CertificateGiftPersonFragment().apply { arguments = bundleOf(ARG_DATA to data) }
    }

    companion object {
        private const val ARG_DATA = "certificate_gift_person_data"

        /** Создатель панели для заказа [data]. */
        @JvmStatic
        fun getContentCreator(data: OrderData.Certificate): ContentCreatorParcelable = Creator(data)
    }
}
