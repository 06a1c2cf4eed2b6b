/*
 * Routes the chips menu screen on phones by building each target fragment, often through the
 * injected dependency or a movable panel, and adding it to a back stack under a fixed tag. Most
 * entry points look that tag up first and return early, so repeated calls open at most one of each
 * screen. Folder navigation branches on whether this router serves the root folder. Cart progress
 * and list scroll are reported through the fragment result API.
 */
package ru.obnera.chips_menu.chips_menu.presentation.router

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuRouter
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment
import ru.obnera.chips_menu.folder_list_panel.presentation.view.FolderListPanelFragment
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.order_message.OrderMessageFragment
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

internal class ChipsMenuPhoneRouter(
    androidComponent: AndroidComponent,
    containerId: Int,
    folderUuid: ChipsMenuFolderId?,
    private val nestedContainerId: Int,
    private val dependency: ChipsMenuDependency
) : AbstractPhoneRouter(androidComponent, containerId), ChipsMenuRouter {

    /**
     * Tag for folder fragments; a null folderUuid gives "CATALOG_LIST_TAG_null", the same case
     * isRootFolder marks.
     */
    private val folderTag: String = "CATALOG_LIST_TAG_$folderUuid"
    private val isRootFolder = folderUuid == null

    /**
     * Resolved on every access, so it tracks the current activity; the cast throws
     * ClassCastException if that activity is not a FragmentActivity.
     */
    private val activityFragmentManager: FragmentManager
        get() = (androidComponent.activity as FragmentActivity).supportFragmentManager

    override fun back() {
        popBackPressed()
    }

    override fun clearStack() {
        // Pops one entry from the hosting fragment's child stack synchronously; does nothing when
        // no fragment is attached.
        androidComponent.fragment?.childFragmentManager?.popBackStackImmediate()
    }

    override fun setCartProgressVisibleResult(visible: Boolean) {
        val bundle = Bundle().apply {
            // The result key and the bundle key are the same constant, so a listener reads the
            // flag under the name it registered.
            putBoolean(CART_PROGRESS_VISIBLE_RESULT_KEY, visible)
        }
        androidComponent.supportFragmentManager.setFragmentResult(CART_PROGRESS_VISIBLE_RESULT_KEY, bundle)
    }

    override fun setListScrollResult() {
        // The bundle is empty: delivery of the key is itself the signal.
        activityFragmentManager.setFragmentResult(CATALOG_LIST_SCROLL_RESULT_KEY, Bundle())
    }

    override fun showFolderListPanel(params: FolderListPanelParams) {
        // Skips opening when a panel with this tag is still in the activity manager.
        val activeFragment = activityFragmentManager.findFragmentByTag(FOLDER_LIST_PANEL_TAG)
        if (activeFragment != null) return

        val movablePanelFragment: ContainerMovableFragment =
            ContainerMovableFragment.Builder()
                .setContentCreator(FolderListPanelFragment.Creator(params))
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .build() as ContainerMovableFragment
        addFragmentWithBackStack(activityFragmentManager, movablePanelFragment, containerId, tag = FOLDER_LIST_PANEL_TAG)
    }

    override fun toCart(params: CartParams) {
        // Searched in the manager hosting this screen; with no attached fragment the safe-call
        // chain yields null, so the cart counts as closed.
        val isCartOpened : Boolean = androidComponent.fragment?.parentFragmentManager?.
        findFragmentByTag(CART_CONTENT_CREATOR_TAG) != null
        if(isCartOpened) return

        addFragmentWithBackStack(
            ContainerMovableFragment.Builder()
                .setContentCreator(dependency.getCartContentCreator(params))
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .instant(false)
                .setContainerBackgroundColorRes(R.color.palette_color_white1)
                .build() as ContainerMovableFragment, containerId, tag = CART_CONTENT_CREATOR_TAG
        )
    }

    override fun toCatalogItemDetails(paramBy: CatalogDetailsBy) {
        addFragmentWithBackStack(
            activityFragmentManager,
            dependency.getCatalogItemDetailsFragment(paramBy),
            containerId,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun toFolder(params: ChipsMenuParams) {
        if (isRootFolder) {
            // Root folder: the next folder goes into nestedContainerId of this fragment's own
            // child manager, so the root stays underneath.
            androidComponent.fragment?.childFragmentManager?.let {
                addFragmentWithBackStack(
                    it, ChipsMenuFragment.newInstance(params),
                    nestedContainerId, tag = folderTag
                )
            }
        } else {
            androidComponent.fragment?.parentFragmentManager?.let { fragmentManager ->
                val currentFragment = fragmentManager.findFragmentById(nestedContainerId)!!
                fragmentManager.saveFragmentInstanceState(currentFragment)
                // Reuses the fragment still registered under folderTag rather than creating a
                // second one, then swaps it into the container.
                val fragment = fragmentManager.findFragmentByTag(folderTag) ?: ChipsMenuFragment.newInstance(params)
                replaceFragmentWithBackStack(
                    fragmentManager, fragment,
                    nestedContainerId, tag = folderTag
                )

            }
        }
    }

    override fun toOrderFlow(params: OrderFlowParams) {
        val activeFragment = activityFragmentManager.findFragmentByTag(ORDER_FLOW_FRAGMENT_TAG)
        if (activeFragment != null) return

        activityFragmentManager.run {
            // If a Container.Closeable is on top of containerId, it is popped synchronously first,
            // so the order flow is not added over it.
            if (findFragmentById(containerId) is Container.Closeable) popBackStackImmediate()
        }

        addFragmentWithBackStack(
            activityFragmentManager,
            dependency.getOrderFlowHostFragment(params),
            containerId,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations, tag = ORDER_FLOW_FRAGMENT_TAG
        )
    }

    override fun toOrderMessageFragment(params: OrderMessageParams) {
        // Checks the component's own support manager, whereas showFolderListPanel and toOrderFlow
        // check the activity manager.
        if (androidComponent.supportFragmentManager.findFragmentByTag(ORDER_MESSAGE_FRAGMENT_TAG) == null) {
            addFragmentWithBackStack(
                OrderMessageFragment.newInstance(params), containerId,
                tag = ORDER_MESSAGE_FRAGMENT_TAG
            )
        }
    }

    private companion object {
        /**
         * These tags are what the duplicate checks look up, so each must match the tag used when
         * adding its screen.
         */
        const val FOLDER_LIST_PANEL_TAG = "FOLDER_LIST_PANEL_TAG"
        const val CART_CONTENT_CREATOR_TAG = "CART_CONTENT_CREATOR_TAG"
        const val ORDER_MESSAGE_FRAGMENT_TAG = "ORDER_MESSAGE_FRAGMENT_TAG"
        const val ORDER_FLOW_FRAGMENT_TAG = "OrderFlowFragment"
        const val CART_PROGRESS_VISIBLE_RESULT_KEY = "CART_PROGRESS_VISIBLE_RESULT_KEY"
        const val CATALOG_LIST_SCROLL_RESULT_KEY = "CATALOG_LIST_SCROLL_RESULT_KEY"
    }
}
