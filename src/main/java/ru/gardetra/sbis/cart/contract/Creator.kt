/*
 * A parcelable dialog content creator that builds the cart screen fragment from the CartParams it
 * stores.
 */
package ru.gardetra.sbis.cart.contract

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cart.presentation.view.CartFragment
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
internal class Creator(private val params: CartParams) : ContentCreatorParcelable {

    /**
     * Each call builds a new CartFragment from the same params.
     */
    override fun createFragment(): Fragment  = CartFragment.newInstance(params)

}
