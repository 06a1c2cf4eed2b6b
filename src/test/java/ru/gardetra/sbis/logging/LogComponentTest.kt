/*
 * Drives the log packages screen from LoggingFeature. A shake creates a package row, a long press
 * on its name copies the name to the clipboard, and its button deletes it. Shakes are ignored
 * while the activity is paused and counted again after resume. Rows are counted as Buttons in the
 * whole view tree, through the recursive all() helper, relative to the count before the first
 * shake. The fake accelerometer is added to the activity's SensorManager before the fragment is
 * attached, so the sensor already exists when the screen starts.
 */
package ru.gardetra.sbis.logging

import android.content.ClipboardManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.logging.contract.LoggingFeature

@RunWith(RobolectricTestRunner::class)
class LogComponentTest {

    /**
     * Depth-first list of this view and all its descendants, parent before children; a view that
     * is not a ViewGroup gives a one-element list.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun logScreenFromPluginCreatesCopiesAndDeletesPackages() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)
        val feature = checkNotNull(
            (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(LoggingFeature::class.java)
        )
        val screen = feature.createLogPackagesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, "logs").commitNow()
        val before = screen.requireView().all().filterIsInstance<Button>().size
        // One reading of 40 on the x axis is sent to every registered listener; a single such
        // event is expected to count as a shake.
        fun shake() = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(40f, 0f, 0f)).build()
        )

        shake()
        val views = screen.requireView().all()
        assertEquals(before + 1, views.filterIsInstance<Button>().size)
        // The package name is the first plain TextView, not a Button, whose text starts with
        // "log_"; the same text is then expected as the first clipboard item.
        val name = views.first { it is TextView && it !is Button && (it.text.startsWith("log_")) } as TextView
        name.performLongClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(name.text, clipboard.primaryClip?.getItemAt(0)?.text)

        // Clicks the first Button in tree order and expects the count to fall back to the starting
        // value, so that button must be the row's delete button.
        views.filterIsInstance<Button>().first().performClick()
        assertEquals(before, screen.requireView().all().filterIsInstance<Button>().size)

        // Встряхивания отправляют журналы, только пока экран на виду.
        controller.pause()
        shake()
        assertEquals(before, screen.requireView().all().filterIsInstance<Button>().size)
        // After resume the same shake adds a row again, which shows the pause blocked only that
        // shake and did not switch the screen off for good.
        controller.resume()
        shake()
        assertEquals(before + 1, screen.requireView().all().filterIsInstance<Button>().size)
    }
}
