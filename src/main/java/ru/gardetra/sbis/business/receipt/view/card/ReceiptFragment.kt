package ru.gardetra.sbis.business.receipt.view.card

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.domain.ReceiptItemsBuilder
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder
import ru.gardetra.sbis.business.receipt.databinding.ReceiptViewToolbarBinding

/**
 * Экран чека: шапка с заголовком и подзаголовком, статус документа и ячейки чека одна под другой.
 */
class ReceiptFragment : Fragment() {

    /** Показываемый чек; задаётся при создании экрана. */
    var receiptData: ReceiptData? = null
        private set

    /** Позиции чека, если они заданы отдельно от [receiptData]. */
    private var purchases: List<Purchase>? = null

    internal var builder = ReceiptItemsBuilder()
    internal var refreshHolder: ForceRefreshActionHolder? = null

    private var cellsContainer: LinearLayout? = null
    private var toolbarBinding: ReceiptViewToolbarBinding? = null
    private var statusView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        toolbarBinding = ReceiptViewToolbarBinding.inflate(inflater, content, false).also { content.addView(it.root) }
        statusView = TextView(context).also { content.addView(it) }
        cellsContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { content.addView(it) }
        return NestedScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showReceipt()
        refreshHolder?.setAction(::showReceipt)
    }

    override fun onDestroyView() {
        refreshHolder?.setAction(null)
        cellsContainer = null
        toolbarBinding = null
        statusView = null
        super.onDestroyView()
    }

    /** Перестроить ячейки по данным чека. */
    private fun showReceipt() {
        val data = receiptData ?: return
        val container = cellsContainer ?: return
        val resume = builder.buildResume(data)
        toolbarBinding?.apply {
            setViewModel(
                ReceiptToolbarVM(
                    title = getString(resume.titleRes, *resume.titleArgumentsV2),
                    subtitle = getString(resume.subtitleRes, *resume.subtitleArguments)
                )
            )
            executePendingBindings()
        }
        statusView?.apply {
            val status = data.status
            text = status.title
            if (status.color != 0) setTextColor(status.color)
            paintFlags = if (status.showLine) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            visibility = if (status.isEmpty) View.GONE else View.VISIBLE
        }
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        builder.buildCells(data, purchases ?: data.receiptPositions.map(Purchase::from)).forEach { vm ->
            container.addView(ReceiptCellInflater.inflate(inflater, container, vm).root)
        }
    }

    companion object {
        /** Экран чека [data]; [purchases] — позиции, заданные отдельно от данных. */
        fun newInstance(
            data: ReceiptData,
            builder: ReceiptItemsBuilder = ReceiptItemsBuilder(),
            refreshHolder: ForceRefreshActionHolder? = null,
            purchases: List<Purchase>? = null
        ): ReceiptFragment = ReceiptFragment().also {
            it.purchases = purchases
            it.receiptData = data
            it.builder = builder
            it.refreshHolder = refreshHolder
        }
    }
}
