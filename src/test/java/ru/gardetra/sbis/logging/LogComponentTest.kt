package ru.gardetra.sbis.logging

import android.content.ClipboardManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ru.gardetra.sbis.logging.log_packages.di.DaggerLogComponent

@RunWith(RobolectricTestRunner::class)
class LogComponentTest {

    @Test
    fun logScreenGraphWorks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "logs").commitNow()
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)
        val component = DaggerLogComponent.factory().create(fragment)
        val vm = component.provideLogPackageViewModel()
        assertSame(vm, component.provideLogPackageViewModel())
        val before = vm.packages.value!!.size

        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(40f, 0f, 0f)).build()
        )
        val created = vm.packages.value!!
        assertEquals(before + 1, created.size)
        assertEquals("shake", created.first().readText())

        component.logPackageViewHolderCallback().onDeleteClick(created.first())
        assertEquals(before, vm.packages.value!!.size)

        component.clipboardCopier().copy("log_1.txt")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("log_1.txt", clipboard.primaryClip?.getItemAt(0)?.text)
    }
}
