package ru.gardetra.sbis.videocall.data

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Датчик приближения: сообщает, поднесён ли телефон к уху.
 * Пока не вызван [start], датчик не слушается.
 */
class ProximitySensor private constructor(
    context: Context,
    private val onSensorStateListener: () -> Unit
) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    private var lastStateReportIsNear = false
    private var isStarted = false

    /** Начать слушать датчик; без датчика ничего не делает. */
    fun start(): Boolean {
        if (isStarted) return true
        val manager = sensorManager ?: return false
        val proximity = sensor ?: return false
        isStarted = manager.registerListener(this, proximity, SensorManager.SENSOR_DELAY_NORMAL)
        return isStarted
    }

    /** Перестать слушать датчик. */
    fun stop() {
        if (!isStarted) return
        sensorManager?.unregisterListener(this, sensor)
        isStarted = false
    }

    /** Сообщил ли датчик в последний раз о близком предмете. */
    fun sensorReportsNearState(): Boolean = lastStateReportIsNear

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_PROXIMITY) return
        val distance = event.values[0]
        val maxRange = sensor?.maximumRange ?: event.sensor.maximumRange
        // Близко - всё, что ближе предела датчика.
        lastStateReportIsNear = distance < maxRange
        onSensorStateListener()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    companion object {
        /** Создать датчик; [onSensorStateListener] вызывается при каждом новом показании. */
        @JvmStatic
        fun create(context: Context, onSensorStateListener: () -> Unit): ProximitySensor =
            ProximitySensor(context, onSensorStateListener)
    }
}
