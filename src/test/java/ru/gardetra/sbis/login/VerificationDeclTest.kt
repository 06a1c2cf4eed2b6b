/*
 * Checks that the verification declaration types keep their values. Parcelable classes must
 * survive a round trip through a Parcel, and data classes must compare by value. Interface
 * defaults must apply when an implementation overrides nothing, or only the tour.
 */
package ru.gardetra.sbis.login

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.verification_decl.BuildConfig
import ru.gardetra.sbis.verification_decl.lockscreen.LocalizationHelper
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

@RunWith(RobolectricTestRunner::class)
class VerificationDeclTest {

    private inline fun <reified T : Parcelable> T.reparcel(): T {
        // The value is written into a fresh Parcel, which is then rewound to 0 because reading
        // starts at the current position. It is read back with the class's own loader and type,
        // and the Parcel is recycled.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(this, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable(T::class.java.classLoader, T::class.java)!!.also { parcel.recycle() }
    }

    @Test
    fun declarationsKeepTheirValues() {
        val contact = VerificationContact(ConfirmationType.SMS, "+79000000001")
        assertEquals(contact, contact.reparcel())
        assertEquals("bundle", VerificationResultKeys("request", "bundle").reparcel().bundleKey)
        // Two separately created events with the same screen must be equal.
        assertEquals(NavigationEvent(NavigationEvent.Screen.MAIN), NavigationEvent(NavigationEvent.Screen.MAIN))

        var synced = false
        // The default syncLocale is expected not to call its callback at all.
        object : LocalizationHelper {}.syncLocale { synced = true }
        assertFalse(synced)

        val provider = object : OnboardingTourProvider {
            override val tour = object : OnboardingTour {}
        }
        // Only tour is overridden, so the name and priority here are the interface defaults.
        assertEquals("default_tour", provider.name.value)
        assertEquals(TourPriority.NORMAL, provider.priority)
        assertEquals("SABY.SushitaymAccount", BuildConfig.ACCOUNT_TYPE)
    }
}
