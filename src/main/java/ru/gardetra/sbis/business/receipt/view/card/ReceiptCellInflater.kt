package ru.gardetra.sbis.business.receipt.view.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemLinkedV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemNoPurchaseV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPurchaseV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemReturnV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemStubBinding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemSummaryV2Binding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptWorkerV2Binding
import ru.gardetra.sbis.business.receipt.view.card.cells.LinkedReceiptVM
import ru.gardetra.sbis.business.receipt.view.card.cells.NoPurchaseVM
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM
import ru.gardetra.sbis.business.receipt.view.card.cells.ReturnReasonVM
import ru.gardetra.sbis.business.receipt.view.card.cells.StubVM
import ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM
import ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM

/**
 * Создаёт привязку ячейки чека по типу её модели и отдаёт ей модель.
 */
object ReceiptCellInflater {

    /** Привязка ячейки для модели [vm] (вид ещё не добавлен в [parent]). */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup, vm: BaseObservable): ViewDataBinding {
        val binding = when (vm) {
            is PurchaseVM -> ReceiptItemPurchaseV2Binding.inflate(inflater, parent, false).also {
                it.setViewModel(vm)
                it.receiptProductName.text = vm.productName
            }
            is SummaryVM -> ReceiptItemSummaryV2Binding.inflate(inflater, parent, false).also { it.setViewModel(vm) }
            is NoPurchaseVM -> ReceiptItemNoPurchaseV2Binding.inflate(inflater, parent, false).also { it.setViewModel(vm) }
            is ReturnReasonVM -> ReceiptItemReturnV2Binding.inflate(inflater, parent, false).also { it.setViewModel(vm) }
            is WorkerVM -> ReceiptWorkerV2Binding.inflate(inflater, parent, false).also { it.setViewModel(vm) }
            is LinkedReceiptVM -> ReceiptItemLinkedV2Binding.inflate(inflater, parent, false).also { it.setViewModel(vm) }
            is StubVM -> ReceiptItemStubBinding.inflate(inflater, parent, false).also { it.setViewModel(vm) }
            else -> throw IllegalArgumentException("No receipt cell for ${vm.javaClass.name}")
        }
        binding.executePendingBindings()
        return binding
    }
}
