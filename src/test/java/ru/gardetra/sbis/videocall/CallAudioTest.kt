/*
 * Checks how the video call module routes call audio. Some tests go through the call screen or the
 * module component from the plugin manager. Others use AudioManager instances built by hand with a
 * fresh MediaStateManager and null as the third argument. Every test reads mode, speakerphone
 * state and the last focus request from Robolectric's shadow of the system audio service. Each
 * manager is started with init() and ended with close(). The device descriptions keep the user's
 * speaker choice in a shared field, which the After method clears.
 */
package ru.gardetra.sbis.videocall

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.media.AudioAttributes
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.videocall.contract.VideoCallFeature
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.ui.call.R

/** Маршрутизация звука звонка. */
@RunWith(RobolectricTestRunner::class)
class CallAudioTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Fully qualified, because AudioManager in this file names the module's own class.
     */
    private val systemAudio get() = context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager

    /** Выбор пользователя хранится в общих описаниях устройств; следующий тест начинает без него. */
    @After
    fun clearUserChoice() {
        AudioDeviceConfig.SPEAKER_PHONE.selectedByUser = false
    }

    @Test
    fun speakerChosenOnCallScreenTurnsSystemSpeakerOn() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val screen = ringAndOpenCallScreen()
        // While the call rings, the system is in ringtone mode with the speaker off.
        assertEquals(android.media.AudioManager.MODE_RINGTONE, systemAudio.mode)
        assertFalse(systemAudio.isSpeakerphoneOn)
        // The first call method accepts the call. The output button then lists devices with the
        // speaker first.
        screen.findViewById<ViewGroup>(R.id.videocall_methods).getChildAt(0).performClick()
        screen.findViewById<View>(R.id.videocall_audio_output).performClick()
        val speaker = screen.findViewById<ViewGroup>(R.id.videocall_devices).getChildAt(0) as Button
        assertEquals("Динамик", speaker.text.toString())
        speaker.performClick()
        // Choosing the speaker also switches to in-communication mode and requests audio focus.
        assertTrue(systemAudio.isSpeakerphoneOn)
        assertEquals(android.media.AudioManager.MODE_IN_COMMUNICATION, systemAudio.mode)
        assertNotNull(shadowOf(systemAudio).lastAudioFocusRequest)
    }

    @Test
    fun earpieceRequestSelectsEarpieceAndNotifies() {
        val audioManager = (context as BrandApplication).pluginManager
            .getFeature(VideoCallFeature::class.java)!!.videocallComponent.audioManager.init()
        // false asks for the earpiece rather than the speaker.
        audioManager.updateOutputAudioDevice(false)
        // Subscribing after the update still sees the change, because the notification is
        // delivered only when the main looper idles.
        val changes = audioManager.outputDeviceChanged.test()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AudioDeviceConfig.EARPIECE, audioManager.selectedAudioDevice)
        changes.assertValue(AudioDeviceConfig.EARPIECE)
        audioManager.close()
    }

    @Test
    fun initWithoutTelecomTakesFocusAndCloseRestoresMode() {
        val audioManager = AudioManager(context, MediaStateManager(), null).init()
        assertNotNull(shadowOf(systemAudio).lastAudioFocusRequest)
        // init alone already takes focus and sets ringtone mode.
        assertEquals(android.media.AudioManager.MODE_RINGTONE, systemAudio.mode)
        audioManager.close()
        // close returns the system to normal mode.
        assertEquals(android.media.AudioManager.MODE_NORMAL, systemAudio.mode)
    }

    /** Звонок без Telecom берёт фокус звука для разговора, а после звонка динамик выключен, как был до него. */
    @Test
    fun callWithoutTelecomTakesVoiceFocusAndLeavesSpeakerOffAfterClose() {
        assertFalse(systemAudio.isSpeakerphoneOn)
        val audioManager = AudioManager(context, MediaStateManager(), null).init()
        // The focus request must carry voice communication usage.
        assertEquals(AudioAttributes.USAGE_VOICE_COMMUNICATION,
            shadowOf(systemAudio).lastAudioFocusRequest.audioFocusRequest.audioAttributes.usage)
        audioManager.close()
        assertFalse(systemAudio.isSpeakerphoneOn)
    }

    @Test
    fun nearProximitySwitchesSpeakerToEarpiece() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY)
        // With a maximum range of 5, the reading of 0 sent below is a near reading.
        shadowOf(sensor).setMaximumRange(5f)
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensorManager).addSensor(sensor)
        // Speaker mode on in the media state makes the speaker the starting device.
        val media = MediaStateManager().apply { setSpeakerModeOn(true) }
        val audioManager = AudioManager(context, media, null).init()
        // Sensors must be enabled for the proximity reading to be acted on.
        audioManager.setSensorsEnabled(true)
        assertEquals(AudioDeviceConfig.SPEAKER_PHONE, audioManager.selectedAudioDevice)
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(0f)).build())
        assertEquals(AudioDeviceConfig.EARPIECE, audioManager.selectedAudioDevice)
        // proximityState is subscribed after the event. Its true value arrives when the main
        // looper idles.
        val proximity = audioManager.proximityState.test()
        shadowOf(Looper.getMainLooper()).idle()
        proximity.assertValue(true)
        audioManager.close()
    }

    @Test
    fun pluggedWiredHeadsetIsSelected() {
        val audioManager = AudioManager(context, MediaStateManager(), null).init()
        // A state of 1 in the headset plug broadcast means the headset is plugged in.
        context.sendBroadcast(Intent(android.media.AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AudioDeviceConfig.WIRED_HEADSET, audioManager.selectedAudioDevice)
        audioManager.close()
    }
}
