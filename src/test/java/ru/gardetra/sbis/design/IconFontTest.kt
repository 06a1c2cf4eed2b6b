/*
 * Checks that a StubView draws its icon with the icon font. Its typeface must be the same instance
 * ResourcesCompat returns for the font resource, and the font file itself must hold a glyph for
 * the icon's first character.
 */
package ru.gardetra.sbis.design

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewImageType

@RunWith(RobolectricTestRunner::class)
class IconFontTest {

    @Test
    fun stubIconDrawsWithTheIconFontThatHasItsGlyph() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stub = StubView(activity).apply { setContent(ImageStubContent(StubViewImageType.EMPTY, 0)) }

        val typeface = stub.iconView.typeface
        // Differing from DEFAULT alone would pass for any other typeface, so the next check
        // requires the very instance ResourcesCompat caches for this resource.
        assertNotEquals(Typeface.DEFAULT, typeface)
        assertSame(ResourcesCompat.getFont(activity, R.font.sbis_mobile_icon), typeface)
        // символ иконки из области частного использования есть в шрифте, а не рисуется "неизвестным"
        val font = activity.resources.openRawResource(R.font.sbis_mobile_icon)
            .use { java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, it) }
        // java.awt.Font parses the raw TrueType file on the JVM that runs the test; !! makes the
        // check throw if the icon text is null.
        assertTrue(font.canDisplay(stub.iconView.text!![0]))
    }
}
