package ru.gardetra.sbis.sale_point_list.presentation.view

import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.sale_point_list.R
import ru.obnera.models.model.sale_point_info.SalePointInfo

/**
 * Вид списка точек продаж: строка на точку (название и адрес), нажатие уходит в [clicksWrapper];
 * без точек - заглушка.
 */
class SalePointListView(
    val root: LinearLayout,
    private val clicksWrapper: ClicksWrapper
) {

    /** Показывает точки [salePoints], выбранную [selectedId] помечает. */
    fun render(salePoints: List<SalePointInfo>, selectedId: Long?) {
        root.removeAllViews()
        if (salePoints.isEmpty()) root.addView(TextView(root.context).apply { setText(R.string.sale_point_list_stub_empty) })
        salePoints.forEach { point ->
            root.addView(TextView(root.context).apply {
                text = "${point.name}\n${point.address}"
                isSelected = point.id == selectedId
                tag = point.id
                setOnClickListener { clicksWrapper.onSalePointClick(point.id) }
            })
        }
    }
}
