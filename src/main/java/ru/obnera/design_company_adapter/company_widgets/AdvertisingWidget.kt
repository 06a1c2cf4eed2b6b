/*
 * Turns each advertising offer into one widget row.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.content.Context
import ru.obnera.models.model.advertising.Advertising

/**
 * Виджет рекламных предложений компании: заголовок и описание каждого.
 */
class AdvertisingWidget(context: Context) : CompanyItemsWidget<Advertising>(context) {

    /**
     * A blank description gives the title alone; otherwise the description goes on a second line,
     * e.g. "Sale\nTwo for one".
     */
    override fun itemText(item: Advertising): CharSequence =
        if (item.description.isBlank()) item.title else "${item.title}\n${item.description}"
}
