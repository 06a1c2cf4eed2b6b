package ru.gardetra.sbis.design_dialogs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Нижняя панель выбора одного варианта из списка строк. Выбор уходит [Listener] родительского
 * фрагмента или activity с кодом диалога, позицией и текстом варианта; панель закрывается.
 */
class BottomSelectionPane : DialogFragment() {

    /**
     * Получатель выбора в панели.
     */
    interface Listener {

        /** В диалоге [dialogCode] выбран вариант [item] на позиции [position]. */
        fun onOptionClick(dialogCode: Int, position: Int, item: Any?)
    }

    private val dialogCode: Int
        get() = requireArguments().getInt(ARG_DIALOG_CODE)

    private val options: List<String>
        get() = requireArguments().getStringArrayList(ARG_OPTIONS).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            options.forEachIndexed { position, option ->
                addView(TextView(context).apply {
                    text = option
                    setOnClickListener { onOptionClick(position, option) }
                })
            }
        }

    private fun onOptionClick(position: Int, option: String) {
        val listener = parentFragment as? Listener ?: activity as? Listener
        listener?.onOptionClick(dialogCode, position, option)
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_DIALOG_CODE = "BOTTOM_SELECTION_PANE_DIALOG_CODE"
        private const val ARG_OPTIONS = "BOTTOM_SELECTION_PANE_OPTIONS"
        private const val TAG = "BottomSelectionPane"

        /**
         * Показать панель с вариантами [options] для диалога [dialogCode] в [fragmentManager],
         * даже если состояние фрагментов уже сохранено.
         */
        @JvmStatic
        fun showAllowingStateLoss(dialogCode: Int, options: ArrayList<String>, fragmentManager: FragmentManager) {
            val pane = BottomSelectionPane().apply {
                arguments = Bundle().apply {
                    putInt(ARG_DIALOG_CODE, dialogCode)
                    putStringArrayList(ARG_OPTIONS, options)
                }
            }
            fragmentManager.beginTransaction().add(pane, TAG).commitAllowingStateLoss()
        }
    }
}
