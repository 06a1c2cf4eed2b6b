/*
 * Checks the logging module's data binding and the package flow. The first test inflates the main
 * fragment layout and expects the generated Impl class. The second writes a Timber warning, shakes
 * a fake accelerometer on the application's SensorManager, and reads the new package file from
 * log_packages under java.io.tmpdir. That file must start with the line "shake" and contain the
 * warning. The test then deletes the row with its button and sends the autotest logs intent, which
 * must add a package to the same list.
 */
package ru.gardetra.sbis.logging

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageItemBinding
import ru.gardetra.sbis.logging.databinding.LoggingMainFragmentBinding
import ru.gardetra.sbis.logging.databinding.LoggingMainFragmentBindingImpl
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class LoggingBindingsTest {

    @Test
    fun logScreenLayoutGetsItsBindingThroughAppMapper() {
        val binding = LoggingMainFragmentBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertTrue(binding is LoggingMainFragmentBindingImpl)
        // Data binding clears the layout tag once it has bound the views, so a null tag on the
        // root shows the Impl consumed it.
        assertTrue(binding.root.tag == null)
    }

    @Test
    fun shakeOnThePackagesScreenPacksTheAppLogAndTheRowDeletesIt() {
        val app = RuntimeEnvironment.getApplication() as BrandApplication
        // The sensor is added to the application-level SensorManager, and the screen is expected
        // to find it there.
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = app.pluginManager.getFeature(LoggingFeature::class.java)!!.createLogPackagesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val rows = screen.requireView().findViewById<ViewGroup>(R.id.logging_packages_list)
        // Rows are counted as direct children of logging_packages_list, not as buttons in the
        // tree.
        val before = rows.childCount
        // Written before the shake so the package taken by the shake must already contain this
        // line.
        Timber.tag("Заказ").w("Корзина пуста")

        // A single reading of 40 on the z axis is sent as the shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 40f)).build())
        // Drains the main looper so work posted by the shake has run before the row count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(before + 1, rows.childCount)
        // Takes child 0 as the new package, so the newest row is expected at the top of the list;
        // getBinding returns the item binding attached to that row view.
        val row = DataBindingUtil.getBinding<LoggingLogPackageItemBinding>(rows.getChildAt(0))!!
        // The file name is the text shown in the row, and the directory is log_packages under the
        // JVM temp dir.
        val lines = File(System.getProperty("java.io.tmpdir"), "log_packages/${row.loggingLogPackageName.text}").readLines()
        assertEquals("shake", lines.first())
        // The line must end with the priority letter, the tag and the message in the form "W/tag:
        // message".
        assertTrue(lines.any { it.endsWith("W/Заказ: Корзина пуста") })
        row.loggingLogPackageDelete.performClick()
        assertEquals(before, rows.childCount)

        // отправка журналов, которую плагин отдаёт модулю входа (автотесты), пишет пакет туда же
        SabyClientsAuthPlugin.loginComponent.autotestIntentHandler().handle(Intent().putExtra("autotest_send_logs", "autotest"))
        assertEquals(before + 1, rows.childCount)
    }
}
