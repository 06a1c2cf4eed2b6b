/*
 * Checks how SbisTextView reads a text appearance style and how SbisTextViewObtainHelper caches
 * parsed appearances. The cache is expected to keep one object per style and to be dropped only
 * when a configuration change alters fontScale.
 */
package ru.gardetra.sbis.design.sbis_text_view.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.TypedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

@RunWith(RobolectricTestRunner::class)
class SbisTextViewObtainHelperTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun textAppearanceIsReadIntoTheView() {
        // The trailing lambda applies the test style while the view is built. The style is
        // expected to give 20sp text, red text, a yellow highlight, blue links and all caps.
        val view = SbisTextView(context) { setTextAppearance(R.style.DesignTextAppearanceTest) }
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, context.resources.displayMetrics)
        // The size is compared in pixels after converting sp with the current display metrics,
        // with a tolerance of 1 for rounding.
        assertEquals(size, view.textSize, 1f)
        assertEquals(Color.RED, view.textColor)
        assertEquals(Color.YELLOW, view.highlightColor)
        assertEquals(Color.BLUE, view.linkTextColors?.defaultColor)
        assertEquals(true, view.allCaps)
    }

    @Test
    fun cacheIsClearedOnlyWhenFontScaleChanges() {
        val config = Configuration(context.resources.configuration)
        // The first call sets a baseline configuration that later calls are compared with.
        SbisTextViewObtainHelper.onConfigurationChanged(config)
        val first = SbisTextViewObtainHelper.getTextAppearance(context, null, R.style.DesignTextAppearanceTest)
        // A copy with equal values is expected to keep the cache, so the very same object comes
        // back.
        SbisTextViewObtainHelper.onConfigurationChanged(Configuration(config))
        assertSame(first, SbisTextViewObtainHelper.getTextAppearance(context, null, R.style.DesignTextAppearanceTest))
        // Doubling fontScale is expected to clear the cache, so a new object is built.
        SbisTextViewObtainHelper.onConfigurationChanged(Configuration(config).apply { fontScale = config.fontScale * 2 })
        assertNotSame(first, SbisTextViewObtainHelper.getTextAppearance(context, null, R.style.DesignTextAppearanceTest))
    }
}
