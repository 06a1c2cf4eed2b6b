/*
 * Turns accelerometer readings into a stream of shake events. observe() builds a cold Observable:
 * each subscriber registers its own sensor listener, unregisters it on dispose, and keeps its own
 * pause timer.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.reactivex.Observable
import kotlin.math.sqrt

/**
 * Встряхивание устройства по акселерометру: ускорение больше [threshold] g, не чаще раза в [pauseMs].
 */
class ShakeDetector(
    private val context: Context,
    private val threshold: Float = 2.7f,
    private val pauseMs: Long = 1000
) {

    /** Встряхивания; датчик слушается, пока есть подписка. Без акселерометра - пустой поток. */
    fun observe(): Observable<Unit> = Observable.create { emitter ->
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Without a sensor service or an accelerometer, the emitter returns without emitting or
        // completing, so subscribers get no events.
        if (sensorManager == null || sensor == null) return@create
        var lastShake = 0L
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val (x, y, z) = event.values
                // Magnitude in g; for example, (20, 20, 9.81) m/s² gives sqrt(896.2)/9.81, about
                // 3.05 g, above the 2.7 default, while a phone at rest reads about 1 g.
                val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
                val now = System.currentTimeMillis()
                // lastShake starts at 0, so the first strong reading always passes; after that,
                // readings within pauseMs of the last emitted shake are dropped.
                if (gForce > threshold && now - lastShake > pauseMs) {
                    lastShake = now
                    emitter.onNext(Unit)
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
        // Dispose unregisters the listener, so the sensor runs only while the stream is
        // subscribed.
        emitter.setCancellable { sensorManager.unregisterListener(listener) }
    }
}
