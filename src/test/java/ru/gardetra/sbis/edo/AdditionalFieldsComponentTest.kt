/*
 * Tests of the additional-fields component that AdditionalFieldsComponentFactory binds to a host
 * fragment and an optional key. The first test calls setMode and setModels before setConfig and
 * expects no models until the config arrives. It then edits a field, saves the activity state and
 * rebuilds a second activity from it, where a new component for the same host and key should
 * restore the edit. The second test leaves the mode unset and checks that empty fields are hidden
 * and that getModels reports an unfilled required field. The visible helper reads the first
 * emission of items and casts each entry's data to AdditionalFieldItem.
 */
package ru.gardetra.sbis.edo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AutoValidationFail
import ru.gardetra.sbis.edo.additional_fields.mode.AdditionalFieldItem

@RunWith(RobolectricTestRunner::class)
class AdditionalFieldsComponentTest {

    private val factory: AdditionalFieldsComponentFactory
        get() = checkNotNull(
            (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
                .getFeature(AdditionalFieldsComponentFactory::class.java)
        )

    /**
     * "contract" is required and has no value; "note" is optional and already holds "срочно".
     */
    private val models = AdditionalItemsModels(
        listOf(
            AdditionalItemModel("contract", "Договор", isRequired = true),
            AdditionalItemModel("note", "Примечание", value = "срочно")
        )
    )

    /**
     * Takes only the current emission; the cast fails the test if any item's data is not an
     * AdditionalFieldItem.
     */
    private fun AdditionalFieldsComponent.visible() = runBlocking { items.first() }.map { it.data as AdditionalFieldItem }

    @Test
    fun callsBeforeConfigAreHeldAndStateSurvivesRestore() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        first.get().supportFragmentManager.beginTransaction().add(Fragment(), "host").commitNow()
        val component = factory.get(first.get().supportFragmentManager.findFragmentByTag("host")!!, "doc")

        component.setMode(AdditionalFieldsComponentMode.EDIT)
        component.setModels { models }
        // Without a config the component is expected to hold the earlier calls and return no
        // models.
        assertNull(component.getModelsWithoutValidate())
        component.setConfig(AdditionalFieldsComponentConfig())
        // The edit goes through the visible item, not through the models, so only the saved state
        // can carry "Д-17" forward.
        component.visible().first { it.model.id == "contract" }.changeValue("Д-17")
        val outState = Bundle()
        first.saveInstanceState(outState)

        // setup(outState) recreates the activity and its fragments, including "host"; idling lets
        // the restoring work finish before the lookup.
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup(outState)
        ShadowLooper.idleMainLooper()
        // Same host tag and key "doc" as before; here config comes before models, the opposite
        // order from the first component.
        val restored = factory.get(second.get().supportFragmentManager.findFragmentByTag("host")!!, "doc")
        restored.setConfig(AdditionalFieldsComponentConfig())
        restored.setModels { models }

        // The restored edit "Д-17" replaces the model's empty contract value, while "note" keeps
        // "срочно".
        assertEquals(listOf("Д-17", "срочно"), restored.getModelsWithoutValidate()!!.items.map { it.value })
    }

    @Test
    fun viewModeHidesEmptyFieldsAndValidationReportsRequiredOnes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // A null key is accepted; this component is not restored from saved state.
        val component = factory.get(host, null)
        component.setConfig(AdditionalFieldsComponentConfig())
        component.setModels { models }

        // With no setMode call, the test name treats the mode as view: the empty "contract" is
        // hidden and only "note" shows.
        assertEquals(listOf("note"), component.visible().map { it.model.id })
        // With the message turned off, only the result is checked: one AutoValidationFail naming
        // the unfilled required field and its title.
        val result = runBlocking { component.getModels(showValidationErrorMessage = false) }
        assertEquals(
            AdditionalFieldsGetModelsResult.ValidationFailed(listOf(AutoValidationFail("contract", "Договор"))),
            result
        )
    }
}
