/*
 * Checks that NoOpBlurAlgorithm, used through the BlurAlgorithm interface, returns the very bitmap
 * it received, not a copy, when asked to blur with radius 10.
 */
package ru.gardetra.sbis.design.view_ext.blurview

import android.graphics.Bitmap
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoOpBlurAlgorithmTest {

    @Test
    fun noOpBlurReturnsTheSameBitmap() {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val algorithm: BlurAlgorithm = NoOpBlurAlgorithm()
        assertSame(bitmap, algorithm.blur(bitmap, 10f))
    }
}
