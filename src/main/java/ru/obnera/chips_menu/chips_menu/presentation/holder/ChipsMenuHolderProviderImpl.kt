/*
 * Supplies view-holder helpers for the chips menu list. Product items share one helper that builds
 * catalog cards, and every other item gets a title cell sized by a display config chosen from its
 * folder type. Binding a product stores it in `products` under its element id. Card clicks and
 * count changes arrive through two subjects carrying only that id, and the init block resolves the
 * id back to the product: a click opens it through `clicksWrapper`, and a count change goes to the
 * menu cart. Card quantities are read from the cart at bind time, so they change only when the
 * list rebinds.
 */
package ru.obnera.chips_menu.chips_menu.presentation.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.chips_menu.domain.ChipsMenuCart
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuHolderProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuProductItem
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_collection.CatalogCollectionHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import timber.log.Timber

/**
 * Ячейки меню чипсов: папки и группы - по своим настройкам плитки, позиции - карточкой коллекции
 * каталога с ценой и количеством в корзине меню [cart].
 */
internal class ChipsMenuHolderProviderImpl(
    private val clicksWrapper: ChipsMenuClicksWrapper,
    private val viewParams: ChipsMenuViewParams,
    private val folderDisplayConfig: NodeLeafDisplayConfig,
    private val internalFolderDisplayConfig: NodeLeafDisplayConfig,
    private val productDisplayConfig: NodeLeafDisplayConfig,
    private val cart: ChipsMenuCart? = ChipsMenuPlugin.menuCart
) : ChipsMenuHolderProvider {

    /** Показанные позиции по идентификатору: нажатия карточек приходят с идентификатором. */
    private val products = HashMap<String, ChipsMenuProductItem>()
    /**
     * Card taps; every card created by `productHolderHelper` pushes into this one subject.
     */
    private val productClicks = PublishSubject.create<CatalogClickParams>()
    /**
     * Counter changes from cards. `click.quantity` is the wanted total for the item, which
     * `ChipsMenuCart.changeCount` spreads onto its last cart line.
     */
    private val countClicks = PublishSubject.create<MenuListClickModel>()

    /**
     * Both routes subscribe once, for the provider's lifetime; an id that was never bound finds no
     * product and is dropped.
     */
    init {
        productClicks.subscribe { click -> products[click.id]?.let(clicksWrapper::onItemClick) }
        countClicks.subscribe { click ->
            val product = products[click.id] ?: return@subscribe
            // Example: the item sits in cart lines of 2 and 1 and the card asks for 5, so the last
            // line becomes 1 + 5 - 3 = 3. The call is fire-and-forget and errors are only logged;
            // with no cart nothing happens.
            cart?.changeCount(product.element, click)?.subscribe({}, Timber::e)
        }
    }

    /**
     * Products reuse the single `productHolderHelper`; any other item gets a new
     * `TitleHolderHelper` on each call, with its own config.
     */
    override fun getViewHolderHelper(
        item: ChipsMenuDataItem<Any>,
        viewModelStoreOwner: WeakReference<ViewModelStoreOwner>,
        hasToolbar: Boolean
    ): ViewHolderHelper<ChipsMenuDataItem<Any>> =
        if (item is ChipsMenuProductItem) productHolderHelper else TitleHolderHelper(configOf(item))

    /**
     * The same dp padding from the view params, converted to pixels, for every item.
     */
    override fun getMenuItemHorizontalPadding(item: ChipsMenuDataItem<Any>): Int =
        SabyClientsViewUtils.getDp(viewParams.itemHorizontalPaddingDp)

    /** Настройки плитки для [item]: папка верхнего уровня, папка внутри списка или товар. */
    private fun configOf(item: ChipsMenuDataItem<Any>): NodeLeafDisplayConfig = when {
        // Products never reach here through `getViewHolderHelper`, so this branch covers other
        // non-folder items shown as titles.
        item !is ChipsMenuFolderItem -> productDisplayConfig
        // Only `FOLDER` gets the top-level folder config; every other type, `MENU` included, gets
        // the internal one.
        item.type == FolderType.FOLDER -> folderDisplayConfig
        else -> internalFolderDisplayConfig
    }

    /** Ячейка с названием элемента; нажатие уходит в [clicksWrapper]. */
    private inner class TitleHolderHelper(
        private val config: NodeLeafDisplayConfig
    ) : ViewHolderHelper<ChipsMenuDataItem<Any>> {

        /**
         * The line limit is fixed when the view is created, from this helper's config.
         */
        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parentView.context).apply { maxLines = config.titleLines }) {}

        override fun bindToViewHolder(data: ChipsMenuDataItem<Any>, viewHolder: RecyclerView.ViewHolder) {
            val title = viewHolder.itemView as TextView
            // Folders show their title; any other item falls back to its data's `toString()`.
            title.text = (data as? ChipsMenuFolderItem)?.title ?: data.data.toString()
            // Set on every bind so a reused view never keeps an old selection; non-folders are
            // always unselected.
            title.isSelected = (data as? ChipsMenuFolderItem)?.isSelected == true
            // The listener is replaced on each bind so it captures the item currently shown.
            title.setOnClickListener { clicksWrapper.onItemClick(data) }
        }
    }

    /**
     * Позиция меню: карточка с ценой, пока позиции нет в корзине, иначе со счётчиком;
     * без корзины меню позицию можно только открыть.
     */
    private val productHolderHelper = object : ViewHolderHelper<ChipsMenuDataItem<Any>> {

        // All cards share the provider's subjects, so every tap funnels into the init routing.
        // Whether a cart exists is passed in as `cart != null`.
        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
            CatalogCollectionHolder(parentView, productClicks, countClicks, cart != null, currencySign = UtilsPlugin.currencySign)

        override fun bindToViewHolder(data: ChipsMenuDataItem<Any>, viewHolder: RecyclerView.ViewHolder) {
            // Holds because only `ChipsMenuProductItem` is given this helper.
            val product = data as ChipsMenuProductItem
            // Registered on bind so clicks can be resolved by id; a later bind of the same id
            // overwrites, and entries are never removed.
            products[product.element.id] = product
            // Sum over all cart lines of this item, or 0 without a cart; the copied element
            // carries it into the card.
            val quantity = cart?.quantity(product.element.id) ?: 0
            (viewHolder as CatalogCollectionHolder).bind(product.element.copy(quantity = quantity))
        }
    }
}
