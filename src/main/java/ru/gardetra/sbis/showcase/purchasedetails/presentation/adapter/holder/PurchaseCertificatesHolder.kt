/*
 * View holder that puts a CertificatesWidget into the BaseCompanyWidgetHolder container and shows
 * a list of CertificateNomenclature items, built like the advertising holder but with 12dp for
 * both padding values.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import io.reactivex.subjects.Subject
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.BaseCompanyWidgetHolder
import ru.obnera.design_company_adapter.company_widgets.CertificatesWidget
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding

/** Хранитель вью для сертификатов. */
class PurchaseCertificatesHolder(parent: ViewGroup, clicks: Subject<CertificateNomenclature>):
    BaseCompanyWidgetHolder<CertificatesWidget, CertificateNomenclature>(parent, clicks) {
    override val widget: CertificatesWidget =
        CertificatesWidget(parent.context).apply { layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) }

    /**
     * The widget and its clicks subject are set up once at construction; the widget property is
     * declared above this block, so it is already initialised here.
     */
    init {
        container.addView(widget)
        widget.setup(clicks)
        widget.setHorizontalPadding(SabyClientsViewUtils.getDp(12), SabyClientsViewUtils.getDp(12))
    }

    /**
     * Unchecked cast to List<CertificateNomenclature>; data must hold that list.
     */
    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        widget.bindData(dataModel.data as List<CertificateNomenclature>)
    }
}
