/*
 * Checks design colour tokens and the zen theme calculation. Tokens are expected to resolve to the
 * design palette, SbisColor wrappers should agree with them, and a theme overlay applied through
 * ContextThemeWrapper should override them. getZenTheme is expected to derive a dominant colour, a
 * complementary colour, a dark flag and a text colour from a bitmap.
 */
package ru.gardetra.sbis.design.theme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.getZenTheme

@RunWith(RobolectricTestRunner::class)
class ThemeTokensTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun tokensComeFromThemeOrDesignPalette() {
        assertEquals(ContextCompat.getColor(context, R.color.design_icon_color_link), IconColor.LINK.getValue(context))
        assertEquals(IconColor.LINK.getValue(context), SbisColor.Icon(IconColor.LINK).getColor(context))
        // The overlay style is expected to map BRAND to green, while the brandColor attribute on
        // the plain application context resolves to magenta.
        val themed = ContextThemeWrapper(context, R.style.DesignTokensTestOverlay)
        assertEquals(Color.GREEN, OtherColor.BRAND.getValue(themed))
        assertEquals(Color.MAGENTA, SbisColor.Attr(R.attr.brandColor).getColor(context))
    }

    @Test
    fun zenThemeTakesAverageAndComplementaryColors() {
        // Both pixels share one colour, so any average of them equals that colour;
        // setHasAlpha(false) marks the bitmap as opaque.
        val bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888)
        bitmap.setPixel(0, 0, Color.rgb(200, 50, 10))
        bitmap.setPixel(1, 0, Color.rgb(200, 50, 10))
        bitmap.setHasAlpha(false)
        val zen = runBlocking { getZenTheme(bitmap) }
        assertEquals(Color.rgb(200, 50, 10), zen.dominantColor)
        // Each channel is 255 minus the dominant one: 255−200=55, 255−50=205 and 255−10=245.
        assertEquals(Color.rgb(55, 205, 245), zen.complementaryColor)
        // The dominant colour is expected to count as dark, which gives white element text.
        assertTrue(zen.zenThemeElementsColors.isDark)
        assertEquals(Color.WHITE, zen.zenThemeElementsColors.textColor)
    }
}
