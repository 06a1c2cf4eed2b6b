package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper

/**
 * Действия покупки.
 *
 * @property canCallWaiter покупка за столиком ресторана: можно позвать официанта
 * @property review отзыв о покупке (идентификатор и идентификатор в облаке); null - отзыва нет
 */
data class PurchaseActions(val canCallWaiter: Boolean, val review: Pair<UUID, String>?)

/** Хранитель вью для действий покупки: её отзыв, вызов официанта и вступление в реферальную программу. */
class PurchaseActionsHolder(parent: ViewGroup, private val clicks: AdapterClicksWrapper) :
    AbstractViewHolder<BaseItem<Any>>(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }) {

    private var review: Pair<UUID, String>? = null

    private val reviewButton = button(R.string.purchase_details_review) { review?.let(clicks.reviewItemClicks::onNext) }
    private val waiterButton = button(R.string.purchase_details_call_waiter) { clicks.onCallWaiterClicks.onNext(Unit) }

    init {
        button(R.string.purchase_details_join_referral) { clicks.onReferralButtonClicks.onNext(Unit) }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val actions = dataModel.data as PurchaseActions
        review = actions.review
        reviewButton.visibility = if (actions.review != null) View.VISIBLE else View.GONE
        waiterButton.visibility = if (actions.canCallWaiter) View.VISIBLE else View.GONE
    }

    private fun button(text: Int, onClick: () -> Unit) = Button(itemView.context).apply {
        setText(text)
        setOnClickListener { onClick() }
        (itemView as LinearLayout).addView(this)
    }
}
