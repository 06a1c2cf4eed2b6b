/*
 * Sends the chosen sale point to whoever listens on the request key from the params, then closes
 * the screen through the activity's fragment manager.
 */
package ru.gardetra.sbis.sale_point_list.contract.internal

import androidx.core.os.bundleOf
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams

/**
 * Навигация списка точек продаж через менеджер фрагментов activity.
 */
internal class SalePointListRouterImpl(
    private val androidComponent: AndroidComponent,
    private val params: SalePointSelectionParams
) : SalePointListRouter {

    override fun returnSalePoint(salePointId: Long) {
        val fragmentManager = androidComponent.supportFragmentManager
        fragmentManager.setFragmentResult(
            params.requestKey,
            bundleOf(SalePointSelectionParams.RESULT_SALE_POINT_ID to salePointId)
        )
        // With an empty back stack nothing is popped, so the result is still sent but the screen
        // stays open.
        if (fragmentManager.backStackEntryCount > 0) fragmentManager.popBackStack()
    }
}
