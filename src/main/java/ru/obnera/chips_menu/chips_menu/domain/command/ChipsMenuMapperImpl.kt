/*
 * Turns each chips menu data item into a RecyclerView list item by pairing it with a view holder
 * helper and a padding decoration, both obtained from the holder provider. The item and section
 * options are each built once, on first use, and shared by every result. map builds a new item and
 * decoration on every call. mapSection always returns the same section options, whatever item it
 * is given.
 */
package ru.obnera.chips_menu.chips_menu.domain.command

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import kotlin.Unit
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuHolderProvider
import ru.obnera.design.view.CRUDDecorator
import ru.obnera.design.view.CRUDPadding
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.decorator.ItemDecoration
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * hasToolbar and the weak owner reference are not read here. They are only handed to the holder
 * provider when it picks a view holder helper.
 */
internal class ChipsMenuMapperImpl(
    private val holderProvider: ChipsMenuHolderProvider,
    private val viewModelStoreOwnerReference: WeakReference<ViewModelStoreOwner>,
    private val hasToolbar: Boolean
) : ItemInSectionMapper<ChipsMenuDataItem<Any>, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Настройки элементов списка.
     */
    private val itemOptions: Options by lazy {
        // Created on first access and shared by every item returned from map, so changing these
        // flags affects all chips at once.
        Options(null, null, 0, false, false, true, true, false, false, true)
    }

    /** Настройки секции списка. */
    private val sectionOptions: ru.gardetra.sbis.list.view.section.Options by lazy {
        // This type is fully qualified because the imported Options already names the item options
        // type.
        ru.gardetra.sbis.list.view.section.Options(false)
    }

    /**
     * Создаёт отображаемый элемент списка.
     *
     * @param item данные элемента меню
     * @param defaultClickAction дефолтное действие при нажатии на item
     * @return созданный элемент списка
     */
    override fun map(item: ChipsMenuDataItem<Any>, defaultClickAction: (ChipsMenuDataItem<Any>) -> Unit): Item<out Any, out RecyclerView.ViewHolder> {
        // The helper is requested per item, so the provider can choose a holder based on each
        // item's own data.
        val holderHelper = holderProvider.getViewHolderHelper(item, viewModelStoreOwnerReference, hasToolbar)
        // The data item serves as its own click handler, and its chipsIds are wrapped in
        // MediatorInformation.
        return ChipsMenuItem(
            data = item,
            viewHolderHelper = holderHelper,
            clickHandler = item,
            options = itemOptions,
            decoration = createDecoration(item),
            linkedChipsIds = MediatorInformation(item.chipsIds)
        )
    }

    /**
     * Возвращает настройки секции.
     */
    override fun mapSection(item: ChipsMenuDataItem<Any>): SectionOptions = sectionOptions

    /**
     * Создаёт декоратор с отступами для элемента меню.
     */
    private fun createDecoration(item: ChipsMenuDataItem<Any>): ItemDecoration {
        // The same horizontal padding is passed as both the first and the third CRUDPadding
        // argument. The middle argument is the item's topPadding converted through getDp.
        val padding = holderProvider.getMenuItemHorizontalPadding(item)
        return CRUDDecorator(CRUDPadding(padding, SabyClientsViewUtils.getDp(item.topPadding), padding)
        )
    }
}
