/*
 * Tracks Bluetooth headset and wired headset connect and disconnect broadcasts, keeps the chosen
 * output device and switches the headset's SCO audio channel on and off. A receiver active between
 * register() and unregister() turns each event into AudioDevicesListener calls. A new device is
 * added and selected only if the listener does not already list it. A removed one is dropped, its
 * selection cleared and the listener asked to recompute. SCO is stopped when the Bluetooth headset
 * leaves and on unregister().
 */
package ru.gardetra.sbis.videocall.data.audio_output

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * Следит за подключением Bluetooth-гарнитуры и проводных наушников, хранит выбранное устройство
 * и управляет SCO-каналом гарнитуры.
 */
class BluetoothDeviceManager(
    private val context: Context,
    private val audioManager: android.media.AudioManager,
    private val listener: AudioDevicesListener
) {

    /** Выбранное устройство вывода. */
    var selectedAudioDevice: AudioDeviceConfig? = null

    /** Имя подключенной Bluetooth-гарнитуры. */
    var currentBluetoothDeviceName: String? = null
        /**
         * Set only from connect and disconnect broadcasts; null until a headset connects, or when
         * its name cannot be read.
         */
        private set

    /**
     * Guards register() and unregister(), so repeated calls neither add a second receiver nor
     * unregister one that is not held.
     */
    private var isRegistered = false

    /** Есть ли разрешение на работу с Bluetooth. */
    val hasBluetoothPermission: Boolean
        get() {
            // From Android 12 (API 31) the runtime BLUETOOTH_CONNECT permission replaces the
            // install-time BLUETOOTH one.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_CONNECT
            else Manifest.permission.BLUETOOTH
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> onBluetoothStateChanged(intent)
                android.media.AudioManager.ACTION_HEADSET_PLUG -> onWiredHeadsetChanged(intent.getIntExtra("state", 0) == 1)
            }
        }
    }

    /** Выбрано ли устройство вида [type]. */
    fun isSelectedDevice(type: AudioDeviceType): Boolean = selectedAudioDevice?.deviceType == type

    /** Направить звук в гарнитуру (SCO). */
    @Suppress("DEPRECATION")
    fun startBluetoothSco() {
        // Without the permission the call is skipped silently, and audio stays on its current
        // route.
        if (!hasBluetoothPermission) return
        audioManager.startBluetoothSco()
        audioManager.isBluetoothScoOn = true
    }

    /** Вернуть звук из гарнитуры. */
    @Suppress("DEPRECATION")
    fun stopBluetoothSco() {
        // Returns early when SCO is already off, so unregister() and the disconnect path can both
        // call this safely in any order.
        if (!audioManager.isBluetoothScoOn) return
        audioManager.isBluetoothScoOn = false
        audioManager.stopBluetoothSco()
    }

    /** Начать следить за устройствами. */
    fun register() {
        if (isRegistered) return
        val filter = IntentFilter().apply {
            addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            addAction(android.media.AudioManager.ACTION_HEADSET_PLUG)
        }
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering can deliver the current plug
        // state at once.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        isRegistered = true
    }

    /** Перестать следить за устройствами; выбор устройства сбрасывается. */
    fun unregister() {
        if (!isRegistered) return
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // Контекст уже снял приёмник (например, приложение пересоздано).
            Timber.w(e)
        }
        isRegistered = false
        // Selection is cleared after SCO is stopped, so the next register() starts with no chosen
        // device.
        stopBluetoothSco()
        selectedAudioDevice = null
    }

    @Suppress("DEPRECATION")
    private fun onBluetoothStateChanged(intent: Intent) {
        val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED)
        Timber.d("Bluetooth headset state: $state")
        val config = AudioDeviceConfig.BLUETOOTH_HEADSET
        when (state) {
            BluetoothProfile.STATE_CONNECTED -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                // Reading the name may throw SecurityException when the Bluetooth permission is
                // missing; the name is then left null.
                currentBluetoothDeviceName = try {
                    device?.name
                } catch (e: SecurityException) {
                    null
                }
                // A repeated CONNECTED broadcast for a headset already in the list changes nothing
                // but the name.
                if (!listener.hasDevice(config)) listener.onAddAndSetDevice(config)
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                currentBluetoothDeviceName = null
                if (listener.hasDevice(config)) {
                    listener.onRemoveDevice(config)
                    // Selection is cleared before onUpdateAudioDeviceState(), so the listener
                    // recomputes the choice without the headset.
                    if (isSelectedDevice(AudioDeviceType.BLUETOOTH_HEADSET)) selectedAudioDevice = null
                    stopBluetoothSco()
                    listener.onUpdateAudioDeviceState()
                }
            }
        }
    }

    /**
     * Same add and remove flow as for Bluetooth, but unplugging does not touch SCO.
     */
    private fun onWiredHeadsetChanged(plugged: Boolean) {
        val config = AudioDeviceConfig.WIRED_HEADSET
        if (plugged) {
            if (!listener.hasDevice(config)) listener.onAddAndSetDevice(config)
        } else if (listener.hasDevice(config)) {
            listener.onRemoveDevice(config)
            if (isSelectedDevice(AudioDeviceType.WIRED_HEADSET)) selectedAudioDevice = null
            listener.onUpdateAudioDeviceState()
        }
    }
}
