/*
 * Lists gift certificates, one row each.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.content.Context
import ru.obnera.models.model.certificate.CertificateNomenclature

/**
 * Виджет подарочных сертификатов компании: название и цена каждого.
 */
class CertificatesWidget(context: Context) : CompanyItemsWidget<CertificateNomenclature>(context) {

    /**
     * stripTrailingZeros drops trailing zeros, and toPlainString avoids exponent notation. For
     * example, 1500.00 becomes "1500" and 99.50 becomes "99.5".
     */
    override fun itemText(item: CertificateNomenclature): CharSequence =
        "${item.name} — ${item.price.stripTrailingZeros().toPlainString()} ₽"
}
