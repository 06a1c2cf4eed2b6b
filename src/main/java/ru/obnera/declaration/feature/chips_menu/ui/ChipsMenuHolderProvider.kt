package ru.obnera.declaration.feature.chips_menu.ui

import androidx.lifecycle.ViewModelStoreOwner
import java.lang.ref.WeakReference
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Поставщик ячеек меню чипсов: выбирает помощника ячейки и её отступы по элементу меню.
 */
interface ChipsMenuHolderProvider {

    /**
     * Помощник ячейки для [item]; [viewModelStoreOwner] — владелец вью-моделей ячейки,
     * [hasToolbar] — над меню есть тулбар.
     */
    fun getViewHolderHelper(
        item: ChipsMenuDataItem<Any>,
        viewModelStoreOwner: WeakReference<ViewModelStoreOwner>,
        hasToolbar: Boolean
    ): ViewHolderHelper<ChipsMenuDataItem<Any>>

    /** Горизонтальный отступ ячейки [item], px. */
    fun getMenuItemHorizontalPadding(item: ChipsMenuDataItem<Any>): Int
}
