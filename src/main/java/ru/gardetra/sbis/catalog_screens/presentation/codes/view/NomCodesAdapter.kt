/*
 * Shows the codes as rows of one shared item layout and appends an input row when codes may be
 * changed. The fragment pushes each new list from the ViewModel through setCodes, and the row
 * callbacks send added and removed codes back; the adapter never edits its list itself. Because
 * rows are recycled, each bind resets every view it touches.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemCodeBinding
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Список кодов номенклатуры. В режиме изменения [changeMode] код удаляется из меню свайпа ([onRemove]),
 * а последняя строка - поле ввода нового кода ([onAdd]).
 */
internal class NomCodesAdapter(
    private val changeMode: Boolean,
    private val onAdd: (String) -> Unit,
    private val onRemove: (PartyAndCode) -> Unit
) : RecyclerView.Adapter<NomCodesAdapter.Holder>() {

    private var codes: List<PartyAndCode> = emptyList()

    /** Заменить коды списка. */
    fun setCodes(newCodes: List<PartyAndCode>) {
        codes = newCodes
        // Every row is rebound, including the input row, which clears any text typed but not yet
        // submitted.
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    /**
     * One extra row in change mode: with 3 codes and changeMode true there are 4 rows, and
     * position 3 is the input.
     */
    override fun getItemCount(): Int = codes.size + if (changeMode) 1 else 0

    /**
     * Every position past the codes is the input row; without change mode no such position exists.
     */
    override fun getItemViewType(position: Int): Int = if (position < codes.size) TYPE_CODE else TYPE_INPUT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(CatalogScreensItemCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        if (getItemViewType(position) == TYPE_INPUT) {
            bindInput(binding)
            return
        }
        val code = codes[position]
        binding.codeEditField.apply {
            setText(code.code)
            // Code rows are read-only, and the listener is cleared because this view may have been
            // an input row before.
            isEnabled = false
            setOnEditorActionListener(null)
        }
        // User codes show no type label; EAN types show their enum name.
        binding.barcodeType.text = code.type.takeUnless { it == BarcodeType.USER }?.name.orEmpty()
        // Rows are keyed by code text, an empty string when the code is null.
        binding.swipeableLayout.setItemUuid(code.code.orEmpty())
        binding.swipeableLayout.setMenu(
            if (changeMode) {
                listOf(
                    IconWithLabelItem(
                        icon = SwipeIcon(ru.gardetra.sbis.design.R.string.design_mobile_icon_swipe_delete),
                        label = ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
                        itemStyle = SwipeItemStyle.RED,
                        onClick = { onRemove(code) }
                    )
                )
            } else {
                emptyList()
            }
        )
        binding.executePendingBindings()
    }

    /** Строка ввода: код уходит по действию клавиатуры, поле очищается. */
    private fun bindInput(binding: CatalogScreensItemCodeBinding) {
        binding.barcodeType.text = ""
        binding.swipeableLayout.setMenu(emptyList())
        binding.codeEditField.apply {
            setText("")
            isEnabled = true
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Any editor action submits; only a non-empty trimmed code reaches onAdd, and the
            // field is cleared only then.
            setOnEditorActionListener { field, _, _ ->
                val code = (field as CodeInputField).code
                if (code.isNotEmpty()) {
                    onAdd(code)
                    field.setText("")
                }
                // Returning true consumes the action, so its default handling is skipped.
                true
            }
        }
        binding.executePendingBindings()
    }

    /** Строка кода на привязке [binding]. */
    internal class Holder(val binding: CatalogScreensItemCodeBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_CODE = 0
        const val TYPE_INPUT = 1
    }
}
