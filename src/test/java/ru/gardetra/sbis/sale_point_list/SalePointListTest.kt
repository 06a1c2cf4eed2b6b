/*
 * Robolectric test of the sale point list built by SalePointListPlugin. The fragment reads sale
 * points from the shared CurrentOrder.platformData and keeps only those of the company given in
 * SalePointSelectionParams. On a click it reports the point id both as a fragment result under the
 * params' request key and into the activity's OrderFlowHostViewModel.
 */
package ru.gardetra.sbis.sale_point_list

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.evlaria.clients.common.generated.SalePointInfo
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SalePointListTest {

    @After
    fun tearDown() {
        // platformData is static shared state; replacing it with a fresh PlatformData keeps the
        // added points from leaking into other tests.
        CurrentOrder.platformData = CurrentOrder.PlatformData()
    }

    @Test
    fun listShowsCompanyPointsAndReturnsThePickedOne() {
        val company = UUID.randomUUID()
        // Two of the three points belong to company; point 2 has a random company and must be
        // filtered out.
        CurrentOrder.platformData.salePoints += listOf(
            SalePointInfo(1, company, "Центр", "Ленина, 1", null),
            SalePointInfo(2, UUID.randomUUID(), "Чужая", "Мира, 5", null),
            SalePointInfo(3, company, "Север", "Победы, 7", null)
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: Long? = null
        activity.supportFragmentManager.setFragmentResultListener("pick", activity) { _, result ->
            picked = result.getLong(SalePointSelectionParams.RESULT_SALE_POINT_ID)
        }
        val fragment = SalePointListPlugin.createSalePointListFragment(SalePointSelectionParams(company, "pick"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Показаны только точки этой компании; нажатие на «Север» отдаёт её результатом и в модель activity.
        val list = fragment.requireView() as LinearLayout
        // Two rows remain in insertion order: index 0 is point 1 and index 1 is "Север" with id 3.
        assertEquals(2, list.childCount)
        list.getChildAt(1).performClick()
        assertEquals(3L, picked)
        assertEquals(3L, ViewModelProvider(activity)[OrderFlowHostViewModel::class.java].salePointId.value)

        // у компании без точек - заглушка
        val empty = SalePointListPlugin.createSalePointListFragment(SalePointSelectionParams(UUID.randomUUID(), "pick"))
        // A random company has no points, so the fragment's first child is a placeholder TextView.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, empty).commitNow()
        assertEquals("Нет точек продаж", ((empty.requireView() as LinearLayout).getChildAt(0) as TextView).text)
    }
}
