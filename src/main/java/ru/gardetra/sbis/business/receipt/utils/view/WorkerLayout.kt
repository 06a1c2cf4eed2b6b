package ru.gardetra.sbis.business.receipt.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM

/**
 * Блок сотрудника в чеке: фото, имя, должность и чаевые.
 */
class WorkerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /** Описание блока для специальных возможностей: имя и должность сотрудника [vm]. */
    fun adjustBy(vm: WorkerVM?) {
        contentDescription = vm?.let { listOf(it.name, it.position).filter(String::isNotBlank).joinToString(", ") }
    }
}
