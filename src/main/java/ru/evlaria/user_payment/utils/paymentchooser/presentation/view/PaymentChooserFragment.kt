package ru.evlaria.user_payment.utils.paymentchooser.presentation.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter.PaymentTypeAdapter
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.modalwindows.movable_container.ForceCloseable

/**
 * Панель выбора способа оплаты. Выбранный способ возвращается результатом менеджера, в котором лежит
 * контейнер панели, под ключом из [Creator.resultKey] ([RESULT_PAYMENT_OPTION] в бандле), после чего панель закрывается.
 */
class PaymentChooserFragment : Fragment(), Content {

    private val creator: Creator
        get() = BundleCompat.getParcelable(requireArguments(), ARG_CREATOR, Creator::class.java)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = creator
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        args.extraHeaderResId?.let { header -> root.addView(TextView(inflater.context).apply { setText(header) }) }
        root.addView(RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = PaymentTypeAdapter(args.paymentMethods.filter { it.isAvailable }, args.isPrepayment, ::onChosen)
        })
        return root
    }

    private fun onChosen(option: PaymentOption) {
        // Результат получает менеджер, в котором лежит панель выбора (у шторки - менеджер активности)
        (parentFragment ?: this).parentFragmentManager.setFragmentResult(creator.resultKey, bundleOf(RESULT_PAYMENT_OPTION to option))
        ContentFragmentUtils.containerAs(this, ForceCloseable::class.java)?.forceClose()
    }

    /**
     * Создатель панели выбора.
     *
     * @property paymentMethods способы оплаты; недоступные не показываются
     * @property resultKey ключ результата
     * @property isPrepayment оплата - предоплата заказа
     * @property extraHeaderResId дополнительный заголовок над списком
     */
    @Parcelize
    class Creator(
        val paymentMethods: ArrayList<PaymentOption>,
        val resultKey: String,
        val isPrepayment: Boolean = false,
        @StringRes val extraHeaderResId: Int? = null
    ) : ContentCreatorParcelable, Parcelable {

        override fun createFragment(): Fragment =
            PaymentChooserFragment().apply { arguments = bundleOf(ARG_CREATOR to this@Creator) }
    }

    companion object {
        private const val ARG_CREATOR = "payment_chooser_creator"

        /** Ключ выбранного [PaymentOption] в бандле результата. */
        const val RESULT_PAYMENT_OPTION = "payment_chooser_option"
    }
}
