/*
 * Checks which configuration type the profile plugin's customization options select, and which
 * concrete configuration that type carries. It also checks that ContactAction can be looked up
 * from its localized title.
 */
package ru.gardetra.sbis.my_profile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.my_profile.contract.providers.ProfileConfigurationType
import ru.gardetra.sbis.my_profile.features.profile.ui.contacts.ContactAction
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.SabyGetConfiguration

@RunWith(RobolectricTestRunner::class)
class MyProfileConfigurationTest {

    @Test
    fun appSelectsSabyGetProfile() {
        val type = MyProfilePlugin.customizationOptions.configurationType
        assertEquals(ProfileConfigurationType.SabyGet, type)
        assertTrue(type.profileConfiguration is SabyGetConfiguration)
    }

    @Test
    fun contactActionIsFoundByItsTitle() {
        val resources = RuntimeEnvironment.getApplication().resources
        // The title is read from the same resources later passed to getActionFromString, so the
        // lookup matches the string for the current locale. An unknown title such as "?" gives
        // null rather than throwing.
        val title = resources.getString(ContactAction.CONFIRM_EMAIL.nameRes)
        assertEquals(ContactAction.CONFIRM_EMAIL, ContactAction.getActionFromString(title, resources))
        assertNull(ContactAction.getActionFromString("?", resources))
    }
}
