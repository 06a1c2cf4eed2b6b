/*
 * Shows one clickable text row per operator in a vertical list added to the root container, and
 * turns a click into a reassign intent for the current listener.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStore

/**
 * View экрана: список операторов в корневом контейнере, нажатие на оператора передаёт ему консультацию.
 */
class CRMAnotherOperatorViewImpl(root: View) : CRMAnotherOperatorView {

    private val context = root.context
    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /**
     * The root must be a ViewGroup, or this cast fails when the view is built.
     */
    init {
        (root as ViewGroup).addView(list)
    }

    override var intentListener: ((CRMAnotherOperatorStore.Intent) -> Unit)? = null

    override fun render(state: CRMAnotherOperatorStore.State) {
        // Each render rebuilds all rows from the given state.
        list.removeAllViews()
        state.operators.forEach { operator ->
            list.addView(TextView(context).apply {
                text = operator.name
                // Rows are disabled while a reassignment is in progress, so no second click goes
                // out.
                isEnabled = !state.inProgress
                setOnClickListener { intentListener?.invoke(CRMAnotherOperatorStore.Intent.Reassign(operator, null)) }
            })
        }
    }

    override fun showError(message: String?) {
        Toast.makeText(context, message.orEmpty(), Toast.LENGTH_SHORT).show()
    }
}
