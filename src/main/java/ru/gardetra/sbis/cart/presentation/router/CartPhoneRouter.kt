/*
 * Opens a catalog item details screen on phones and reports when that screen has gone away.
 * toCatalogItemDetails first checks for an already shown details fragment, registers a back-stack
 * listener and stores it, builds the fragment, derives its tag, and adds it to the container with
 * the back stack. The listener reads the tag field when it fires, so the same field serves both
 * the duplicate guard and the close check. removeBackStackChangedListener detaches only the stored
 * listener.
 */
package ru.gardetra.sbis.cart.presentation.router

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.cart.contract.CartDependency
import ru.gardetra.sbis.cart.contract.internal.CartRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Phone router for cart module.
 *
 */
class CartPhoneRouter(private val dependency: CartDependency,
                      androidComponent: AndroidComponent,
                      containerId: Int) : AbstractPhoneRouter(androidComponent, containerId), CartRouter {

    /**
     * Resolved on every access. It is null when the activity is not a FragmentActivity, and
     * callers then do nothing.
     */
    private val supportFragmentManager: FragmentManager?
        get() = (androidComponent.activity as? FragmentActivity)?.supportFragmentManager

    /** Тэг фрагмента с которым происходит навигация. */
    private var catalogItemDetailsTag = ""

    /**
     * Holds only the most recently registered listener, so removeBackStackChangedListener can
     * detach just that one.
     */
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    override fun removeBackStackChangedListener() {
        backStackChangedListener?.let {
            supportFragmentManager?.removeOnBackStackChangedListener(it)
        }
    }

    override fun toCatalogItemDetails(paramsFacet: CatalogDetailsBy, onDetailsFragmentClosedSelf: () -> Unit) {
        val fragmentManager = supportFragmentManager ?: return
        // Returns early if a fragment with the last tag is still present, for example on a second
        // tap while the details screen is shown.
        if (fragmentManager.findFragmentByTag(catalogItemDetailsTag) != null) return // предотвращает множественное открытие.
        // Runs on every back-stack change, not only on close. It calls the callback once no
        // fragment with the current tag remains, for example after the user pops the details
        // screen.
        val backStackListener = FragmentManager.OnBackStackChangedListener {
            val fragment = fragmentManager.findFragmentByTag(catalogItemDetailsTag)
            if (fragment == null) {
                onDetailsFragmentClosedSelf()
            }
        }

        fragmentManager.addOnBackStackChangedListener(backStackListener)
        backStackChangedListener = backStackListener

        val fragment = dependency.getCatalogItemDetailsFragment(paramsFacet)
        // The tag is "cart_" plus the fragment's class simple name, so a fragment of class
        // DetailsFragment gets "cart_DetailsFragment". The same class therefore always yields the
        // same tag, which lets the guard above match on later calls.
        catalogItemDetailsTag = "cart_" + fragment::class.java.simpleName
        addFragmentWithBackStack(
            fragmentManager,
            fragment,
            containerId,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            catalogItemDetailsTag
        )
    }
}
