package ru.obnera.chips_menu.chips_menu.presentation.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuHolderProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Ячейки меню чипсов: папки, группы и товары, каждая по своим настройкам плитки.
 */
internal class ChipsMenuHolderProviderImpl(
    private val clicksWrapper: ChipsMenuClicksWrapper,
    private val viewParams: ChipsMenuViewParams,
    private val folderDisplayConfig: NodeLeafDisplayConfig,
    private val internalFolderDisplayConfig: NodeLeafDisplayConfig,
    private val productDisplayConfig: NodeLeafDisplayConfig
) : ChipsMenuHolderProvider {

    override fun getViewHolderHelper(
        item: ChipsMenuDataItem<Any>,
        viewModelStoreOwner: WeakReference<ViewModelStoreOwner>,
        hasToolbar: Boolean
    ): ViewHolderHelper<ChipsMenuDataItem<Any>> = TitleHolderHelper(configOf(item))

    override fun getMenuItemHorizontalPadding(item: ChipsMenuDataItem<Any>): Int =
        SabyClientsViewUtils.getDp(viewParams.itemHorizontalPaddingDp)

    /** Настройки плитки для [item]: папка верхнего уровня, папка внутри списка или товар. */
    private fun configOf(item: ChipsMenuDataItem<Any>): NodeLeafDisplayConfig = when {
        item !is ChipsMenuFolderItem -> productDisplayConfig
        item.type == FolderType.FOLDER -> folderDisplayConfig
        else -> internalFolderDisplayConfig
    }

    /** Ячейка с названием элемента; нажатие уходит в [clicksWrapper]. */
    private inner class TitleHolderHelper(
        private val config: NodeLeafDisplayConfig
    ) : ViewHolderHelper<ChipsMenuDataItem<Any>> {

        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parentView.context).apply { maxLines = config.titleLines }) {}

        override fun bindToViewHolder(data: ChipsMenuDataItem<Any>, viewHolder: RecyclerView.ViewHolder) {
            val title = viewHolder.itemView as TextView
            title.text = (data as? ChipsMenuFolderItem)?.title ?: data.data.toString()
            title.isSelected = (data as? ChipsMenuFolderItem)?.isSelected == true
            title.setOnClickListener { clicksWrapper.onItemClick(data) }
        }
    }
}
