/*
 * Checks two date views built from a FormattedDateTime on the Robolectric application context.
 * ItemDateView puts a lock glyph before the date and time and changes its text colour when
 * highlighted. HeaderDateView takes its mode from its style and stays invisible after hide() until
 * show() is called.
 */
package ru.gardetra.sbis.design.list_header

import android.content.Context
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

@RunWith(RobolectricTestRunner::class)
class DateViewsTest {

    /**
     * A getter rather than a stored value, so each access asks Robolectric for the application of
     * the test that is running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun itemDateShowsLockAndDateTimeAndHighlights() {
        val view = ItemDateView(context)
        view.setFormattedDateTime(FormattedDateTime("15 дек", "21:40", isLocked = true))
        // Because isLocked is true, the expected text is the lock glyph, the date and the time,
        // joined by single spaces.
        assertEquals("${SbisMobileIcon.Icon.smi_Lock.character} 15 дек 21:40", view.text.toString())

        assertFalse(view.highlighted)
        view.highlighted = true
        assertEquals(ContextCompat.getColor(context, R.color.text_color_accent_3), view.textColor)
        assertTrue(view.highlighted)
    }

    @Test
    fun headerDateUsesModeFromStyleAndStaysHiddenUntilShown() {
        val view = HeaderDateView(context)
        assertEquals(DateViewMode.DATE, view.dateViewMode)
        view.setFormattedDateTime(FormattedDateTime("15 дек", "21:40"))
        assertEquals("15 дек", view.text.toString())
        view.hide()
        // After hide(), setting VISIBLE directly is expected to end as INVISIBLE; only show()
        // makes the view visible again.
        view.visibility = android.view.View.VISIBLE
        assertEquals(android.view.View.INVISIBLE, view.visibility)
        view.show()
        assertEquals(android.view.View.VISIBLE, view.visibility)
    }
}
