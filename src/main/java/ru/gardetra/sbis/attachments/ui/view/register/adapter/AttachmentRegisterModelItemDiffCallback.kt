/*
 * Pairs an old and a new snapshot of attachment models for DiffUtil, so a RecyclerView adapter can
 * work out which rows were moved, inserted or removed and rebind only the rows that changed. Rows
 * are matched by local ids, then compared on type, flags, local uri, state and whether they sit in
 * the first slot.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds

class AttachmentRegisterModelItemDiffCallback(
    private val oldList: List<AttachmentRegisterModel>,
    private val newList: List<AttachmentRegisterModel>
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int = newList.size
    override fun getOldListSize(): Int = oldList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows pair up through equalsByLocalIds rather than plain id equality, and each matched
        // pair then goes through areContentsTheSame.
        return oldList[oldItemPosition].id equalsByLocalIds newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // A row that moves into or out of the first slot changes its margin, so it rebinds.
        return (oldItemPosition == 0) == (newItemPosition == 0) && oldItem.type == newItem.type
                && oldItem.flags == newItem.flags && oldItem.localUri == newItem.localUri
                && oldItem.state == newItem.state
    }
}
