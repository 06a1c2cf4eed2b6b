package ru.gardetra.sbis.edo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

@RunWith(RobolectricTestRunner::class)
class AdditionalFieldsUIHostTest {

    @Test
    fun failedValidationShownAsPopupThroughUIHost() {
        val factory = checkNotNull(
            (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
                .getFeature(AdditionalFieldsComponentFactory::class.java)
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val component = factory.get(host, null)
        ShadowLooper.idleMainLooper()
        component.setConfig(AdditionalFieldsComponentConfig())
        component.setModels { AdditionalItemsModels(listOf(AdditionalItemModel("contract", "Договор", isRequired = true))) }

        runBlocking { component.getModels(showValidationErrorMessage = false) }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        runBlocking { component.getModels(showValidationErrorMessage = true) }
        assertEquals("Заполните обязательные поля", ShadowToast.getTextOfLatestToast())
    }
}
