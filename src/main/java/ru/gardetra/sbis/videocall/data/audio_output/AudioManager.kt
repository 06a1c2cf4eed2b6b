/*
 * Controls where call audio plays on Android and keeps the system audio state in step with the
 * call. It keeps a list of available outputs: the speaker is always present, the earpiece only on
 * non-tablet phones, and wired and Bluetooth entries depend on what is detected. It picks one
 * output by priority and routes to it, either through the telecom connection's audio route (API
 * 26+ with a provider) or through speakerphone and Bluetooth SCO on the platform AudioManager.
 * init() takes a snapshot of the system state, which pause() and close() restore, and pause()
 * saves the working state for resume(). Proximity readings switch between earpiece and speaker,
 * and both the readings and each applied device are published through BehaviorSubjects.
 */
package ru.gardetra.sbis.videocall.data.audio_output

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager.OnAudioFocusChangeListener
import android.os.Build
import android.os.PowerManager
import android.telecom.CallAudioState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.videocall.data.ProximitySensor
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.telecom.contract.TelecomCallConnectionProvider
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import timber.log.Timber

/**
 * The current selection lives in bluetoothDeviceManager.selectedAudioDevice, so every routing
 * decision here reads and writes that field.
 */
class AudioManager(
    context: Context,
    private var mediaAudioState: MediaStateManager?,
    private var telecomConnectionProvider: TelecomCallConnectionProvider?
) {

    /**
     * Snapshot of the platform audio settings plus the sensor flag, taken by
     * getAudioManagerCurrentState and applied by restoreSate.
     */
    inner class AudioManagerState {
        /**
         * Always overwritten by getAudioManagerCurrentState before a snapshot is used, so this
         * initial value never reaches setAudioManagerMode from this class.
         */
        var audioMode = -2
        var isSpeakerPhoneOn = false
        var isMicrophoneMute = false
        var sensorEnabled = false
    }

    /**
     * All system services, the proximity sensor and the Bluetooth manager are obtained from this
     * context.
     */
    private val appContext: Context = context.applicationContext

    private val audioManager: android.media.AudioManager

    /**
     * Set only on API 26+, because abandonAudioFocus needs the same request object there; each
     * requestAudioFocus call replaces it.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    // Contains a list of available audio devices.
    private val audioDevices = ArrayList<AudioDeviceConfig>()

    private var bluetoothDeviceManager: BluetoothDeviceManager

    /**
     * Written by pause(), then consumed and cleared by resume(); null means there is nothing to
     * restore.
     */
    private var savedWorkingState: AudioManagerState? = null

    /**
     * Taken in init() before focus, mute or mode are touched, so restoring it returns the system
     * to its pre-call settings; close() clears it.
     */
    private var initialState: AudioManagerState? = null

    /**
     * Used by hasEarpiece to treat tablets as having no earpiece even when telephony is reported.
     */
    private var isTablet = false


    var isSensorEnabled = false
        private set

    private var proximitySensor: ProximitySensor? = null
    /**
     * pause, resume and close return early while this is false; init() returns early while it is
     * true.
     */
    var isInitialized = false
        private set

    private val proximityStateBehaviorSubject: BehaviorSubject<Boolean>
    private val changeOutputDeviceBehaviorSubject: BehaviorSubject<AudioDeviceConfig>

    private val powerManager: PowerManager
    /**
     * A proximity screen-off lock: while held, the platform blanks the screen when the sensor
     * reports near. It is held between startProximitySensor and stopProximitySensor.
     */
    private val wakeLock: PowerManager.WakeLock

    /**
     * Assigned a no-op lambda in the init block, so focus changes trigger no action.
     */
    private val audioFocusChangeListener: OnAudioFocusChangeListener
    /**
     * On API 26+ only temporaryGain is used, with voice-communication and speech attributes and no
     * delayed gain. volumeAudioStreams is used only by the legacy stream-based overload.
     */
    private fun requestAudioFocus(volumeAudioStreams: Int, temporaryGain: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()

            val audioFocusRequest =
                AudioFocusRequest.Builder(
                    temporaryGain
                )
                    .setOnAudioFocusChangeListener(audioFocusChangeListener)
                    .setAcceptsDelayedFocusGain(false)
                    .setWillPauseWhenDucked(true)
                    .setAudioAttributes(audioAttributes)
                    .build()

            audioManager.requestAudioFocus(audioFocusRequest)

            this.audioFocusRequest = audioFocusRequest
        } else {
            audioManager.requestAudioFocus(
                audioFocusChangeListener,
                volumeAudioStreams,
                temporaryGain
            )
        }
    }

    /**
     * The return inside also exits the method with the filled snapshot.
     */
    private fun getAudioManagerCurrentState(): AudioManagerState {
        AudioManagerState().also {
            it.audioMode = audioManager.mode
            it.isSpeakerPhoneOn = audioManager.isSpeakerphoneOn
            it.isMicrophoneMute = audioManager.isMicrophoneMute
            it.sensorEnabled = isSensorEnabled
            return it
        }
    }

    private fun setMicrophoneMute(on: Boolean) {
        // Writes only when the value differs, so repeated restores do not toggle the platform
        // setting.
        if (audioManager.isMicrophoneMute != on) audioManager.isMicrophoneMute = on
    }

    private fun setMusicStreamMute(state: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Flag value 0 adjusts the volume without showing volume UI.
            audioManager.adjustStreamVolume(android.media.AudioManager.STREAM_MUSIC, if (state) android.media.AudioManager.ADJUST_MUTE else android.media.AudioManager.ADJUST_UNMUTE, 0)
        } else {
            audioManager.setStreamMute(android.media.AudioManager.STREAM_MUSIC, state)
        }
    }

    /* Sets the speaker phone mode */
    private fun setSpeakerphoneOn(on: Boolean) {
        if (audioManager.isSpeakerphoneOn != on) {
            audioManager.isSpeakerphoneOn = on
        }
    }

    /* Sets the audio mode */
    private fun setAudioManagerMode(mode: Int) {
        // Skips the write when the mode is unchanged. It also keeps MODE_IN_CALL from being
        // replaced by MODE_RINGTONE: init() asks for MODE_RINGTONE, but if the system is already
        // in a call the mode stays.
        when {
            audioManager.mode == mode -> return
            audioManager.mode == android.media.AudioManager.MODE_IN_CALL && mode == android.media.AudioManager.MODE_RINGTONE -> return
            else -> audioManager.mode = mode
        }
    }

    private fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If no request was ever stored on API 26+, nothing is abandoned.
            audioFocusRequest?.let {
                audioManager.abandonAudioFocusRequest(it)
            }
        } else {
            audioManager.abandonAudioFocus(audioFocusChangeListener)
        }
    }

    /**
     * Chooses an output by priority: explicit argument, Bluetooth (only with permission), wired
     * headset, the media speaker flag, earpiece, and finally speaker. A user-chosen device blocks
     * the choice unless the argument is true. For example, with a user-picked headset, true still
     * switches to speaker but false returns at once.
     */
    private fun updateAudioDeviceState(isSpeakerOnMandatoryParam: Boolean? = null) {
        if (isSpeakerOnMandatoryParam != true && bluetoothDeviceManager.selectedAudioDevice?.selectedByUser == true) return
        Timber.d("mAudioDevices: $audioDevices")
        val hasBluetooth = hasDeviceType(audioDevices, AudioDeviceType.BLUETOOTH_HEADSET) && bluetoothDeviceManager.hasBluetoothPermission
        when {
            isSpeakerOnMandatoryParam != null -> applyAudioDevice(
                if (isSpeakerOnMandatoryParam) AudioDeviceConfig.SPEAKER_PHONE else AudioDeviceConfig.EARPIECE
            )
            // Applies the instance held in the list rather than a constant, so the Bluetooth entry
            // keeps its own fields.
            hasBluetooth -> audioDevices.firstOrNull { it.deviceType == AudioDeviceType.BLUETOOTH_HEADSET }?.let(::applyAudioDevice)
            hasDeviceType(audioDevices, AudioDeviceType.WIRED_HEADSET) -> applyAudioDevice(AudioDeviceConfig.WIRED_HEADSET)
            mediaAudioState?.isSpeakerOn == true -> applyAudioDevice(AudioDeviceConfig.SPEAKER_PHONE)
            hasEarpiece() -> applyAudioDevice(AudioDeviceConfig.EARPIECE)
            else -> applyAudioDevice(AudioDeviceConfig.SPEAKER_PHONE)
        }
    }

    private fun hasDeviceType(devices: ArrayList<AudioDeviceConfig>, deviceType: AudioDeviceType) = devices.any { it.deviceType == deviceType }

    private fun hasEarpiece(): Boolean = appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) && !isTablet

    /**
     * Queries the platform on each call. Below API 23 it uses the legacy flag; from 23 it scans
     * output devices for wired headset or wired headphones types. It is checked only in init().
     */
    @Suppress("DEPRECATION")
    private fun hasWiredHeadset(): Boolean {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            audioManager.isWiredHeadsetOn
        } else {
            val devices = audioManager.getDevices(android.media.AudioManager.GET_DEVICES_OUTPUTS)
            devices.any { it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES }
        }
    }

    /**
     * The wake lock is taken without a timeout and stays held until stopProximitySensor. Requires
     * proximitySensor to be non-null.
     */
    @SuppressLint("WakelockTimeout")
    private fun startProximitySensor() {
        proximitySensor!!.start()
        if (!wakeLock.isHeld) {
            wakeLock.acquire()
        }
    }

    private fun stopProximitySensor() {
        proximitySensor!!.stop()
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    /**
     * Reroutes only when the current selection is speaker or earpiece and both are in the list.
     * Near always gives the earpiece; far gives the speaker only if the media state says speaker
     * is on. The reading is published even when no reroute happens, but not when sensors are
     * disabled or no sensor exists.
     */
    private fun onProximitySensorChangedState() {
        if (!isSensorEnabled) {
            return
        }
        val isNear = proximitySensor?.sensorReportsNearState() ?: return

        if (bluetoothDeviceManager.selectedAudioDevice?.deviceType == AudioDeviceType.SPEAKER_PHONE ||
            bluetoothDeviceManager.selectedAudioDevice?.deviceType == AudioDeviceType.EARPIECE
        ) {
            if (hasDeviceType(audioDevices, AudioDeviceType.SPEAKER_PHONE) && hasDeviceType(audioDevices, AudioDeviceType.EARPIECE)) {
                // Sensor reports that a "handset is being held up to a person's ear", or "something is covering the light sensor"
                val audioDevice: AudioDeviceConfig = if (isNear) {
                    AudioDeviceConfig.EARPIECE
                } else {
                    if (mediaAudioState?.isSpeakerOn == true) AudioDeviceConfig.SPEAKER_PHONE else AudioDeviceConfig.EARPIECE
                }
                // Moves the user-choice flag onto the new device, so updateAudioDeviceState keeps
                // treating the selection as user-made after an automatic switch.
                if (bluetoothDeviceManager.selectedAudioDevice?.selectedByUser == true) {
                    audioDevice.selectedByUser = true
                    bluetoothDeviceManager.selectedAudioDevice?.selectedByUser = false
                }
                applyAudioDevice(audioDevice)
            }
        }

        proximityStateBehaviorSubject.onNext(isNear)
    }

    /**
     * Does nothing if the device equals the current selection, so outputDeviceChanged emits only
     * on real changes. The selection is stored before routing, so the headset check below sees the
     * new device.
     */
    private fun applyAudioDevice(deviceType: AudioDeviceConfig) {
        if (bluetoothDeviceManager.selectedAudioDevice == deviceType) return
        Timber.d("setAudioDevice(device=$deviceType)")
        bluetoothDeviceManager.selectedAudioDevice = deviceType

        if (bluetoothDeviceManager.isSelectedDevice(AudioDeviceType.BLUETOOTH_HEADSET) || bluetoothDeviceManager.isSelectedDevice(AudioDeviceType.WIRED_HEADSET)) {
            // Headset routes turn the media speaker flag off, so a later fallback in
            // updateAudioDeviceState does not choose the speaker.
            mediaAudioState?.setSpeakerModeOn(false, false)
        }

        if (deviceType.deviceType != AudioDeviceType.BLUETOOTH_HEADSET) {
            // Leaving Bluetooth ends any SCO link; a Bluetooth target keeps it.
            bluetoothDeviceManager.stopBluetoothSco()
        }

        // With a telecom connection on API 26+, routing goes to the connection; otherwise it goes
        // through the platform speakerphone flag or SCO.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && telecomConnectionProvider != null) {
            when (deviceType.deviceType) {
                AudioDeviceType.SPEAKER_PHONE -> telecomConnectionProvider?.callConnection?.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
                AudioDeviceType.EARPIECE -> telecomConnectionProvider?.callConnection?.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
                AudioDeviceType.BLUETOOTH_HEADSET -> telecomConnectionProvider?.callConnection?.setAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
                AudioDeviceType.WIRED_HEADSET -> telecomConnectionProvider?.callConnection?.setAudioRoute(CallAudioState.ROUTE_WIRED_HEADSET)
            }
        } else {
            when (deviceType.deviceType) {
                AudioDeviceType.SPEAKER_PHONE -> setSpeakerphoneOn(true)
                AudioDeviceType.EARPIECE -> setSpeakerphoneOn(false)
                AudioDeviceType.BLUETOOTH_HEADSET -> bluetoothDeviceManager.startBluetoothSco()
                AudioDeviceType.WIRED_HEADSET -> setSpeakerphoneOn(false)
            }
        }

        changeOutputDeviceBehaviorSubject.onNext(deviceType)
    }

    /* Stops and closes all components of AppRTC audio manager */
    fun close() {
        Timber.d("close")
        if (!isInitialized) {
            return
        }

        bluetoothDeviceManager.unregister()
        abandonAudioFocus()
        restoreSate(initialState)
        setMusicStreamMute(false)

        // De-activate Proximity Sensor and wake lock
        stopProximitySensor()

        telecomConnectionProvider = null
        initialState = null
        proximitySensor = null
        isInitialized = false
    }

    /* Restores the given audio manager state */
    private fun restoreSate(state: AudioManagerState?) {
        if (state != null) {
            setAudioManagerMode(state.audioMode)
            setSpeakerphoneOn(state.isSpeakerPhoneOn)
            setMicrophoneMute(state.isMicrophoneMute)
            isSensorEnabled = state.sensorEnabled
            val proximitySensor = proximitySensor
            if (proximitySensor != null) {
                if (state.sensorEnabled) {
                    startProximitySensor()
                } else {
                    stopProximitySensor()
                }
            }
        }
    }

    /**
     * Changes selection of the currently active audio device.
     */
    internal fun setAudioDevice(deviceType: AudioDeviceConfig) {
        deviceType.selectedByUser = true
        val bluetoothAudioDevice = bluetoothDeviceManager.selectedAudioDevice
        bluetoothAudioDevice?.selectedByUser = false
        applyAudioDevice(deviceType)

        when (deviceType) {
            AudioDeviceConfig.EARPIECE -> mediaAudioState?.setSpeakerModeOn(false)
            AudioDeviceConfig.SPEAKER_PHONE -> mediaAudioState?.setSpeakerModeOn(true)
        }
    }

    /**
     * Requires a proximity sensor, so it must not be called between close() and the next init().
     * The device is re-evaluated afterwards, but a user-chosen device is left alone.
     */
    fun setSensorsEnabled(enabled: Boolean) {
        isSensorEnabled = enabled
        if (enabled) {
            startProximitySensor()
        } else {
            stopProximitySensor()
        }
        updateAudioDeviceState()
    }

    fun switchToInCommunicationMode() {
        // Goes through setAudioManagerMode, so it is a no-op when the mode already matches.
        setAudioManagerMode(android.media.AudioManager.MODE_IN_COMMUNICATION)
    }

    /**
     * Rebuilds the device list from scratch on each initialization; Bluetooth entries are added
     * later through the listener. Audio focus, music mute, mic unmute and MODE_RINGTONE are
     * applied only when no telecom connection routes the audio.
     */
    fun init(): AudioManager {
        Timber.d("init")
        if (isInitialized) {
            return this
        }

        audioDevices.clear()
        audioDevices.add(AudioDeviceConfig.SPEAKER_PHONE)
        if (hasEarpiece()) {
            audioDevices.add(AudioDeviceConfig.EARPIECE)
        }

        if (hasWiredHeadset()) {
            audioDevices.add(AudioDeviceConfig.WIRED_HEADSET)
        }

        if (proximitySensor == null) {
            proximitySensor = ProximitySensor.create(appContext) { onProximitySensorChangedState() }
        }

        // Initialize and store AudioManager state
        initialState = getAudioManagerCurrentState()

        // Start tracking Bluetooth audio devices
        bluetoothDeviceManager.register()
        // Runs after the list is rebuilt and Bluetooth tracking is registered, so the first choice
        // sees the current device list.
        updateAudioDeviceState()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || telecomConnectionProvider == null) {
            // Request audio focus before making any device switch
            requestAudioFocus(
                android.media.AudioManager.STREAM_VOICE_CALL,
                android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
            )

            setMusicStreamMute(true)

            // Always disable microphone mute during a WebRTC call.
            setMicrophoneMute(false)

            setAudioManagerMode(android.media.AudioManager.MODE_RINGTONE)
        }
        isInitialized = true
        return this
    }

    /**
     * Saves the working state before restoring the initial one, so resume() can return to it.
     * Bluetooth tracking stays registered.
     */
    fun pause() {
        if (!isInitialized){
            return
        }
        savedWorkingState = getAudioManagerCurrentState()
        restoreSate(initialState)
        setMusicStreamMute(false)
        abandonAudioFocus()
    }

    /**
     * Unlike init(), focus is requested on every path. Music is muted only when no telecom
     * connection is used on API 26+.
     */
    fun resume() {
        if (!isInitialized){
            return
        }
        requestAudioFocus(android.media.AudioManager.STREAM_VOICE_CALL, android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
        setMusicStreamMute(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || telecomConnectionProvider == null)
        // Without a preceding pause, resume only regains focus and sets music mute as init does.
        savedWorkingState?.let {
            restoreSate(it)
            updateAudioDeviceState()
            savedWorkingState = null
        }
    }

    /**
     * Each read builds a new chain, so replay sharing applies only to subscribers of the same
     * returned Observable. On subscribe, the current reading (false without a sensor) is pushed
     * into the subject so the first value is current.
     */
    val proximityState: Observable<Boolean>
        get() = proximityStateBehaviorSubject.distinctUntilChanged()
            .doOnSubscribe {
                // emit proximity state on first subscribe
                proximityStateBehaviorSubject.onNext(proximitySensor?.sensorReportsNearState() ?: false)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .replay(1).refCount()

    /**
     * The BehaviorSubject replays the last applied device to new subscribers and emits nothing
     * before the first applyAudioDevice.
     */
    val outputDeviceChanged: Observable<AudioDeviceConfig>
        get() = changeOutputDeviceBehaviorSubject.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Returns current set of available/selectable audio devices.
     */
    val supportedAudioDevices: List<AudioDeviceConfig>
        get() {
            // The list is a copy, but its elements are shared. The Bluetooth entry's name is
            // overwritten in place with the current device name, or an empty string if there is
            // none.
            val result = audioDevices.toList()
            result.forEach {
                if (it.deviceType == AudioDeviceType.BLUETOOTH_HEADSET) {
                    it.name = bluetoothDeviceManager.currentBluetoothDeviceName ?: ""
                }
            }
            return result
        }

    /**
     * Returns the selected audio device.
     */
    internal val selectedAudioDevice: AudioDeviceConfig?
        get() = bluetoothDeviceManager.selectedAudioDevice

    companion object {
        /**
         * Also used as the wake lock tag.
         */
        private const val TAG = "ru.gardetra.sbis:AudioProximityManager"
    }

    /**
     * true forces the speaker even over a user choice; false selects the earpiece only when no
     * device was chosen by the user.
     */
    fun updateOutputAudioDevice(isSpeakerRequired: Boolean) {
        updateAudioDeviceState(isSpeakerRequired)
    }


    /**
     * audioManager must be assigned before the Bluetooth manager is built, because it is passed
     * in. The listener compares devices only by type.
     */
    init {
        audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
        bluetoothDeviceManager = BluetoothDeviceManager(appContext, audioManager, object : AudioDevicesListener {
            override fun hasDevice(deviceType: AudioDeviceConfig): Boolean {
                return hasDeviceType(audioDevices, deviceType.deviceType)
            }

            // Ignores a second device of a type already listed; otherwise it adds the device and
            // routes to it at once.
            override fun onAddAndSetDevice(deviceType: AudioDeviceConfig) {
                if (hasDeviceType(audioDevices, deviceType.deviceType)) return
                audioDevices.add(deviceType)
                applyAudioDevice(deviceType)
            }

            // Removes only the first entry of that type and does not pick a replacement; a new
            // choice is made only when onUpdateAudioDeviceState is called.
            override fun onRemoveDevice(deviceType: AudioDeviceConfig) {
                audioDevices.firstOrNull { it.deviceType == deviceType.deviceType }?.apply {
                    selectedByUser = false
                    audioDevices.remove(this)
                }
            }

            override fun onUpdateAudioDeviceState() {
                updateAudioDeviceState()
            }
        })
        isTablet = DeviceConfigurationUtils.isTablet(appContext)
        isSensorEnabled = false

        // Create and initialize the proximity sensor.
        // Note that, the sensor will not be active until start() has been called.
        proximitySensor = ProximitySensor.create(appContext) { onProximitySensorChangedState() }

        // Log the device parameters
        AppRTCUtils.logDeviceInfo(TAG)

        proximityStateBehaviorSubject = BehaviorSubject.create()
        changeOutputDeviceBehaviorSubject = BehaviorSubject.create()

        powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager

        @Suppress("DEPRECATION")
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG)
        audioFocusChangeListener = OnAudioFocusChangeListener { }
    }
}
