/*
 * Checks the translucent round button. Its translucent style, read from the style resource passed
 * as the fourth constructor argument, decides its button style, and the plain style and type
 * setters are ignored. setZenButtonStyle does replace the style. Hiding with animation scales the
 * button down before it becomes GONE, while showing without animation restores it at once.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.sushitaym.R
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.buttons.translucent.models.SbisTranslucentButtonStyle
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SbisTranslucentRoundButtonTest {

    /**
     * A getter, so every use reads the current test application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun styleComesFromAttributeAndSettersAreLocked() {
        // The test style resource is expected to select LIGHT.
        val button = SbisTranslucentRoundButton(context, null, 0, R.style.SbisTranslucentRoundButtonLightTest)
        assertEquals(SbisTranslucentButtonStyle.LIGHT, button.translucentStyle)
        assertEquals(SbisTranslucentButtonStyle.LIGHT.buttonStyle, button.style)

        // Both setters are ignored: the style stays LIGHT's button style and the type stays
        // FILLED.
        button.style = primaryButtonStyle
        button.type = SbisRoundButtonType.TRANSPARENT
        assertEquals(SbisTranslucentButtonStyle.LIGHT.buttonStyle, button.style)
        assertEquals(SbisRoundButtonType.FILLED, button.type)

        // Changing the translucent style replaces the button style with the new style's one.
        button.translucentStyle = SbisTranslucentButtonStyle.DARK
        assertEquals(SbisTranslucentButtonStyle.DARK.buttonStyle, button.style)
        button.setZenButtonStyle(primaryButtonStyle)
        assertEquals(primaryButtonStyle, button.style)
    }

    @Test
    fun fadeHideScalesDownThenGoesGoneAndShowComesBack() {
        val button = SbisTranslucentRoundButton(context)
        // measure(0, 0) passes UNSPECIFIED specs, whose mode bits are zero, and layout then gives
        // the view its measured bounds before it animates.
        button.measure(0, 0)
        button.layout(0, 0, button.measuredWidth, button.measuredHeight)

        button.hide(animated = true)
        // Right after an animated hide the view is still visible, because it becomes GONE only
        // when the animation ends.
        assertEquals(View.VISIBLE, button.visibility)
        // Two seconds of main looper time let the hide animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, button.visibility)
        assertEquals(0f, button.scaleX)

        // A show without animation sets visibility and scale at once.
        button.show(animated = false)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(1f, button.scaleX)
    }
}
