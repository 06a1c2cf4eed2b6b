/*
 * View holder that places an AdvertisingWidget into the container supplied by
 * BaseCompanyWidgetHolder and renders a list of Advertising items in it.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import io.reactivex.subjects.Subject
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.AdvertisingWidget
import ru.obnera.design_company_adapter.company_widgets.BaseCompanyWidgetHolder
import ru.obnera.models.model.advertising.Advertising
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding

/** Хранитель вью для рекламы. */
class PurchaseAdvertisingHolder(parent: ViewGroup, clicks: Subject<Advertising>):
    BaseCompanyWidgetHolder<AdvertisingWidget, Advertising>(parent, clicks) {
    override val widget: AdvertisingWidget =
        AdvertisingWidget(parent.context).apply { layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) }

    /**
     * Runs once per holder: the widget is attached and given the clicks subject here, so a later
     * bind only swaps data; the two padding values are 12dp and 6dp, converted by getDp.
     */
    init {
        container.addView(widget)
        widget.setup(clicks)
        widget.setHorizontalPadding(SabyClientsViewUtils.getDp(12), SabyClientsViewUtils.getDp(6))
    }

    /**
     * The cast to List<Advertising> is unchecked, so element types are not verified at this point.
     */
    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        widget.bindData(dataModel.data as List<Advertising>)
    }
}
