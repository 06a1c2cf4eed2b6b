package ru.gardetra.sbis.sale_point_list.presentation.view

import android.widget.LinearLayout
import android.widget.TextView
import ru.obnera.models.model.sale_point_info.SalePointInfo

/**
 * Вид списка точек продаж: строка на точку (название и адрес), нажатие уходит в [clicksWrapper].
 */
class SalePointListView(
    val root: LinearLayout,
    private val clicksWrapper: ClicksWrapper
) {

    /** Показывает точки [salePoints], выбранную [selectedId] помечает. */
    fun render(salePoints: List<SalePointInfo>, selectedId: Long?) {
        root.removeAllViews()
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
