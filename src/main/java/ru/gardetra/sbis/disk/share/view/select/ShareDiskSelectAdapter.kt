/*
 * Shows a folder's attachments in a RecyclerView, using one row layout for folders and another for
 * files. Each row binds its AttachmentModel through the viewModel variable, and a click hands that
 * model to onClick.
 */
package ru.gardetra.sbis.disk.share.view.select

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.BR
import ru.gardetra.sbis.disk.databinding.DocviewVerticalItemFileSearchedBinding
import ru.gardetra.sbis.disk.databinding.DocviewVerticalItemFolderSearchedBinding

/**
 * Содержимое папки Диска: строки папок и файлов; нажатие на строку уходит в [onClick].
 */
internal class ShareDiskSelectAdapter(
    private val onClick: (AttachmentModel) -> Unit
) : RecyclerView.Adapter<ShareDiskSelectAdapter.Holder>() {

    /** Вложения папки по порядку. */
    var items: List<AttachmentModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Each new list rebinds every row without computing a diff.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * Folders get TYPE_FOLDER, and every other file type shares TYPE_FILE.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].type == FileUtil.FileType.FOLDER) TYPE_FOLDER else TYPE_FILE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == TYPE_FOLDER) {
                DocviewVerticalItemFolderSearchedBinding.inflate(inflater, parent, false)
            } else {
                DocviewVerticalItemFileSearchedBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // executePendingBindings applies the title now rather than on the next frame, so a reused
        // row does not show the previous item's text.
        holder.binding.setVariable(BR.viewModel, item)
        holder.binding.executePendingBindings()
        // The listener captures this row's item and is replaced on each rebind, so a click always
        // reports the item currently shown.
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    /** @SelfDocumented */
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_FOLDER = 1
        const val TYPE_FILE = 2
    }
}
