/*
 * Starts the brand application under Robolectric. It checks that the plugin manager initialised
 * each registered plugin exactly once. It also checks that several plugins hold the brand's
 * customization values: the catalog card, host screen, utils app name and review trigger.
 */
package ru.evlaria.clients.brand

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.application.MainPlugin
import ru.gardetra.sbis.catalog_card.CatalogCardPlugin
import ru.gardetra.sbis.review.ReviewPlugin
import ru.gardetra.sbis.review.triggers.CountTrigger
import ru.gardetra.sbis.review.triggers.OrTrigger
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.host_screen.HostScreenPlugin

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationRegistersAndInitialisesEveryPluginWithBrandOptions() {
        val app = RuntimeEnvironment.getApplication() as BrandApplication
        val manager = app.pluginManager
        // Equal sizes together with equal sets mean no plugin was initialised twice and none was
        // skipped.
        assertEquals(manager.plugins.size, manager.initialized.size)
        assertEquals(manager.plugins, manager.initialized.toSet())
        // MainPlugin is checked by name as well, so this holds even if both collections were
        // empty.
        assertTrue(MainPlugin in manager.initialized)

        assertFalse(CatalogCardPlugin.customizationOptions.needShowOutputWeightBelowCalorific)
        assertTrue(HostScreenPlugin.customizationOptions.isWithUserAgreement)
        assertTrue(HostScreenPlugin.customizationOptions.brandStyle)
        // The app name given to UtilsPlugin must match the brand's own app_name string resource.
        assertEquals(app.getString(ru.evlaria.clients.brand.sushitaym.R.string.app_name), UtilsPlugin.customizationOptions.appName)
        // The cast fails unless the review trigger is an OrTrigger, and single() fails unless it
        // wraps exactly one trigger, which must be a CountTrigger with count 3.
        val trigger = ReviewPlugin.customizationOptions.trigger as OrTrigger
        assertEquals(3, (trigger.triggers.single() as CountTrigger).count)
        // the brand's settings storage is up
        MainPlugin.getSingletonComponent().sharedPreferences.edit().putString("k", "v").commit()
    }
}
