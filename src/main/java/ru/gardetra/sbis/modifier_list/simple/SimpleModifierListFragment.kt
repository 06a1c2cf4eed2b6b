/*
 * Shows a read-only list of cart items passed in through the fragment arguments. newInstance puts
 * the params into a Bundle and the lazy params property reads them back. onCreateView inflates the
 * binding, then initList sets up the root list and fills the adapter with items mapped to
 * ModifierItem.
 */
package ru.gardetra.sbis.modifier_list.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common_catalog_items_decl.models.SimpleModifierListParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.modifier_list.databinding.SimpleModifierListFragmentBinding
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierItem

/**
 * Фрагмент для отображения простого списка модификаторов
 */
class SimpleModifierListFragment : BaseFragment() {

    /**
     * Null until onCreateView runs; the binding getter throws if it is read before then.
     */
    private var _binding: SimpleModifierListFragmentBinding? = null
    private val listAdapter = SimpleModifierListAdapter()
    /**
     * Read once, on first use; throws if the fragment was not created through newInstance or the
     * params are missing.
     */
    private val params by lazy {
        requireArguments().getParcelable<SimpleModifierListParams>(SIMPLE_MODIFIER_PARAMS)!!
    }

    private val binding: SimpleModifierListFragmentBinding get() = _binding!!

    private fun initList() {
        binding.root.run {
            adapter = listAdapter
            isNestedScrollingEnabled = false
            setBottomPadding(getSize(80))
        }
        listAdapter.setContent(params.modifierList.mapToViewModel())
    }

    /**
     * Builds one ModifierItem per cart item. The image shows only for a non-empty imageUrl. The
     * counter shows quantityInCart with editing and both buttons off. Size is getSize(12), and a
     * note adds getSize(20).
     */
    private fun List<CartItem>.mapToViewModel(): List<ModifierItem> {
        return map {
            ModifierItem(
                withImage = it.imageUrl.isNotEmpty(),
                image = it.imageUrl,
                title = it.name,
                isNote = it.isNote,
                changeCountViewModel = ChangeCount(
                    isEditable = false,
                    countText = it.quantityInCart.toString(),
                    isIncreaseEnabled = false,
                    isDecreaseEnabled = false
                ),
                size = binding.root.getSize(12) + if (it.isNote) binding.root.getSize(20) else 0
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SimpleModifierListFragmentBinding.inflate(inflater, container, false)
        // Must follow the assignment above, since initList and the mapping both read binding.
        initList()
        return binding.root
    }

    companion object {
        private const val SIMPLE_MODIFIER_PARAMS = "SIMPLE_MODIFIER_PARAMS"

        fun newInstance(params: SimpleModifierListParams): Fragment {
            return SimpleModifierListFragment().apply {
                arguments = Bundle().apply { putParcelable(SIMPLE_MODIFIER_PARAMS, params) }
            }
        }
    }
}
