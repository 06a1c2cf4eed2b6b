/*
 * The first test checks that the validation message goes through the screen that owns the
 * component. Two host fragments each get a component, the second host is removed, and a toast is
 * expected only when showValidationErrorMessage is true. The second test drives the order-flow
 * host fragment from ChipsMenuOrderFlowFeature. It seeds CurrentOrder platform data with two
 * fields for a random company, waits for the two rows and checks their labels and values. It then
 * types a new value and waits until the current-order wrapper reports it.
 */
package ru.gardetra.sbis.edo

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.testing.idleUntil
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuOrderFlowFeature
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.obnera.models.model.OrderFlowParams

@RunWith(RobolectricTestRunner::class)
class AdditionalFieldsUIHostTest {

    private val app get() = RuntimeEnvironment.getApplication() as BrandApplication

    @Test
    fun eachScreenKeepsItsOwnHostForTheValidationPopup() {
        val factory = checkNotNull(app.pluginManager.getFeature(AdditionalFieldsComponentFactory::class.java))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val order = Fragment()
        val other = Fragment()
        activity.supportFragmentManager.beginTransaction().add(order, "order").add(other, "other").commitNow()
        // Only the component for "order" is kept; the one for "other" is requested so that a
        // second host exists.
        val component = factory.get(order, null)
        factory.get(other, null)
        // Idling runs what the two get calls queued before "other" is removed.
        ShadowLooper.idleMainLooper()
        activity.supportFragmentManager.beginTransaction().remove(other).commitNow()
        component.setConfig(AdditionalFieldsComponentConfig())
        component.setModels { AdditionalItemsModels(listOf(AdditionalItemModel("contract", "Договор", isRequired = true))) }

        runBlocking { component.getModels(showValidationErrorMessage = false) }
        // No toast is expected when the message is turned off, so the latest toast text is still
        // null.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        runBlocking { component.getModels(showValidationErrorMessage = true) }
        // With the message on, the expected text is "Заполните обязательные поля", shown even
        // though the other host was removed.
        assertEquals("Заполните обязательные поля", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun orderFlowShowsTheOrderFieldsWithTheirValuesAndAppliesWhatIsTyped() {
        val order = checkNotNull(app.pluginManager.getFeature(CurrentOrderComponent::class.java)).getWrapper()
        val company = UUID.randomUUID()
        // The fields are keyed by a fresh company uuid, so earlier data cannot match. "Подъезд"
        // starts empty and "Этаж" holds "3", and both are still expected as rows.
        CurrentOrder.platformData.additionalFields[company] = hashMapOf("Подъезд" to "", "Этаж" to "3")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = checkNotNull(app.pluginManager.getFeature(ChipsMenuOrderFlowFeature::class.java))
            .getOrderFlowHostFragment(OrderFlowParams(companyUuid = company))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val list = activity.findViewById<RecyclerView>(ru.gardetra.sbis.showcase.orderflow.R.id.order_flow_additional_fields)
        // Reads an attached child of the list, whose label TextView is at index 0 and EditText at
        // index 1.
        fun row(position: Int) = list.getChildAt(position) as ViewGroup
        idleUntil { list.childCount == 2 }

        // Maps each label to its EditText, so the checks below do not depend on row order.
        val rows = (0..1).associate {
            (row(it).getChildAt(0) as TextView).text.toString() to row(it).getChildAt(1) as EditText
        }
        assertEquals(mapOf("Подъезд" to "", "Этаж" to "3"), rows.mapValues { it.value.text.toString() })
        rows.getValue("Подъезд").setText("2")
        // Typing is applied to the order later, so the test waits until the wrapper's fields
        // contain "2".
        idleUntil { order.getAdditionalFields().blockingGet()!!.items.any { it.value == "2" } }

        assertEquals(
            listOf("Подъезд" to "2", "Этаж" to "3"),
            order.getAdditionalFields().blockingGet()!!.items.map { it.id to it.value }.sortedBy { it.first }
        )
    }
}
