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
        applyVisibility(container)
    }

    /** Видимость переходит к связанным видам сразу, не дожидаясь разметки. */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        (parent as? ConstraintLayout)?.let(::applyVisibility)
    }

    private fun applyVisibility(container: ConstraintLayout) {
        val shown = if (visibility == View.GONE) View.GONE else View.VISIBLE
        referencedIds.toList().mapNotNull { container.getViewById(it) }.forEach { it.visibility = shown }
    }
}
