package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Помощник разметки экрана единиц: связанные виды показываются и скрываются вместе с самим помощником.
 */
class UnitsNomenclatureConstraintHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintHelper(context, attrs) {

    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)
        getViews(container).forEach { it.visibility = if (visibility == View.GONE) View.GONE else View.VISIBLE }
    }
}
