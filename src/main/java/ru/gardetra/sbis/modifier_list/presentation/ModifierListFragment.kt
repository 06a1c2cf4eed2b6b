/*
 * Shows the modifiers of one catalog item as rows with counters, and answers the item screen's
 * request with the item carrying the chosen modifiers. Counts are kept in an int array with one
 * slot per modifier, in modifierList order. They are restored from saved state, and all rows are
 * rebuilt from the array on every change. The parent screen sends a request under resultKey plus
 * the suffix, and answer replies under resultKey itself.
 */
package ru.gardetra.sbis.modifier_list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.withQuantity
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierItem
import ru.gardetra.sbis.modifier_list.simple.SimpleModifierListAdapter

/**
 * Список модификаторов позиции с выбором количества; количество считается на одну позицию.
 * На запрос экрана позиции (ключ результата с [ModifierListParams.REQUEST_KEY_SUFFIX]) отвечает
 * позицией с выбранными модификаторами по ключу [ModifierListParams.resultKey].
 */
class ModifierListFragment : Fragment() {

    /**
     * Read on each access from the arguments set by newInstance. The !! fails if the fragment was
     * created without them.
     */
    private val params: ModifierListParams
        get() = BundleCompat.getParcelable(requireArguments(), PARAMS, ModifierListParams::class.java)!!

    private val listAdapter = SimpleModifierListAdapter()

    /** Выбранное количество модификаторов на одну позицию. */
    private lateinit var counts: IntArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = params.item
        // Saved counts take priority. Otherwise counts start from each modifier's quantityInCart
        // on the item returned by withQuantity(1).
        counts = savedInstanceState?.getIntArray(COUNTS)
            ?: item.withQuantity(1).modifierList.map { it.quantityInCart }.toIntArray()
        // This fragment is the lifecycle owner, so the listener is dropped together with it. A
        // request without COUNT_CHANGE is answered with a change of 1.
        parentFragmentManager.setFragmentResultListener(params.resultKey + ModifierListParams.REQUEST_KEY_SUFFIX, this) { _, request ->
            answer(request.getInt(ModifierListParams.COUNT_CHANGE, 1))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            isNestedScrollingEnabled = false
            adapter = listAdapter
            // Rows can be filled at once because counts is already set, since onCreate runs before
            // onCreateView.
            showRows()
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putIntArray(COUNTS, counts)
    }

    private fun showRows() {
        // Each row's listeners capture its index into counts, so counts and modifierList must keep
        // the same length and order. size 0 gives rows no vertical padding.
        listAdapter.setContent(params.item.modifierList.mapIndexed { index, modifier ->
            ModifierItem(
                withImage = modifier.imageUrl.isNotEmpty(),
                image = modifier.imageUrl,
                title = modifier.name,
                isNote = modifier.isNote,
                changeCountViewModel = ChangeCount(
                    containerTitle = formatFloor(modifier.price),
                    countText = counts[index].toString(),
                    isDecreaseEnabled = counts[index] > 0,
                    increaseButtonListener = { changeCount(index, 1) },
                    decreaseButtonListener = { changeCount(index, -1) }
                ),
                size = 0
            )
        })
    }

    private fun changeCount(index: Int, change: Int) {
        // Counts never go below zero: decreasing from 0 gives -1, which is clamped to 0. The whole
        // list is then redrawn.
        counts[index] = (counts[index] + change).coerceAtLeast(0)
        showRows()
    }

    /** Позиция с выбранными модификаторами и изменение её количества [countChange]. */
    private fun answer(countChange: Int) {
        val item = params.item
        // Modifiers with a zero count are dropped. For example, counts [2, 0, 1] keep the first
        // and third modifiers, with quantities 2 and 1.
        val chosen: List<CartItem> = item.modifierList.mapIndexedNotNull { index, modifier ->
            modifier.copy(quantityInCart = counts[index]).takeIf { counts[index] > 0 }
        }
        // The result item always has quantity one, matching the per-item counts, and holds a new
        // ArrayList of only the chosen modifiers.
        parentFragmentManager.setFragmentResult(
            params.resultKey,
            bundleOf(
                ModifierListParams.RESULT_ITEM to item.copy(quantityInCart = 1, modifierList = ArrayList(chosen)),
                ModifierListParams.COUNT_CHANGE to countChange
            )
        )
    }

    companion object {
        /**
         * Bundle keys for the arguments and the saved counts.
         */
        private const val PARAMS = "MODIFIER_LIST_PARAMS"
        private const val COUNTS = "MODIFIER_LIST_COUNTS"

        /** Список модификаторов позиции [params]. */
        fun newInstance(params: ModifierListParams): Fragment =
            ModifierListFragment().apply { arguments = bundleOf(PARAMS to params) }
    }
}
