/*
 * Robolectric checks of onboarding in the brand app. With the plugin flag off, launching
 * MainActivity starts no further activity. OnboardingActivity, once the main looper is idled,
 * shows its welcome banner and finishes on back.
 */
package ru.gardetra.sbis.onboarding

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.gardetra.sbis.onboarding.ui.OnboardingActivity

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun brandStartsWithoutOnboarding() {
        // The flag comes from the running BrandApplication's plugin system, so this assertion
        // fails before the launch check if onboarding is switched on.
        assertFalse((RuntimeEnvironment.getApplication() as BrandApplication).pluginSystem.isOnboardingEnable)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun onboardingShowsTheWelcomeBannerAndClosesOnBack() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Runs any work still queued on the main looper before the banner views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Суши Тайм", activity.findViewById<TextView>(R.id.onboarding_banner_title).text.toString())
        assertEquals("Закрыть", activity.findViewById<Button>(R.id.onboarding_banner_button).text.toString())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
