/*
 * Shows one call room, taken from the intent's room id or else the client's active room; with
 * neither, the activity finishes before any layout is set. Before an answer it lists accept
 * methods from the call method presenter next to a decline button. After an answer it shows
 * members, an audio output button and hang-up. Any client event triggers a re-render, and the
 * screen finishes once the client no longer knows the room. Answering and ending go through a
 * CallConnection resolved on first use: the processor's telecom connection when it provides one,
 * otherwise a new own connection for the room's call type.
 */
package ru.gardetra.sbis.videocall.ui.call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.design.change_theme.view.ThemeSettingsFragment
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceType
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection
import ru.gardetra.sbis.videocall.data.telecom.contract.TelecomCallConnectionProvider
import ru.gardetra.sbis.videocall.ui.audio_output.AudioDeviceSelectionContract
import ru.gardetra.sbis.videocall.ui.audio_output.di.DaggerAudioDeviceSelectionComponent
import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionContract
import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionContract.CallMethod
import ru.gardetra.sbis.videocall.ui.callmethod.di.DaggerCallMethodComponent

/**
 * Экран звонка, который открывает [CallConnection.launchIncomingCallActivity]: входящий звонок (кто звонит,
 * принять аудио или видео, отклонить), а после ответа - участники звонка, выбор вывода звука и завершение.
 * Комната звонка - из [CallConnection.ROOM_ID_INTENT_KEY], без него - текущий разговор.
 */
class IncomingCallActivity : AppCompatActivity(), CallMethodSelectionContract.View, AudioDeviceSelectionContract.View {

    /**
     * The component is read once, when the activity object is created; the client is re-read from
     * it on every access.
     */
    private val component = VideoCallPlugin.singletonComponent
    private val client get() = component.webRtcClient
    /**
     * Set in onCreate, which can finish without setting it, so later callbacks check
     * ::room.isInitialized.
     */
    private lateinit var room: CallRoom
    private lateinit var callMethods: CallMethodSelectionContract.Presenter
    private lateinit var audioOutput: AudioDeviceSelectionContract.Presenter
    /**
     * Disposed in onDestroy.
     */
    private var events: Disposable? = null
    /**
     * Set on answer so the screen switches at once, before the room itself reports being joined.
     */
    private var accepted = false

    /** Соединение звонка: системное telecom-соединение, если звонок идёт через него, иначе своё. */
    private val connection: CallConnection by lazy {
        (component.callProcessor as? TelecomCallConnectionProvider)?.callConnection as? CallConnection
            ?: component.createOldConnection(room.callType)
    }

    /**
     * isJoined == true treats a null value as not joined.
     */
    private val answered: Boolean get() = accepted || room.isJoined == true

    /** Ресурсы активити - на языке, выбранном в приложении. */
    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context makes the activity's resources use the app's chosen language.
        super.attachBaseContext(LanguageProvider.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved theme is applied before super.onCreate and setContentView, so the layout is
        // inflated with it.
        ThemeSettingsFragment.applySavedTheme(this, SettingsScreenPlugin.customizationOptions.themes)
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        room = (intent.getSerializableExtra(CallConnection.ROOM_ID_INTENT_KEY) as? UUID)?.let(client::getRoom)
            ?: client.rooms.getActiveRoom() ?: return finish()
        setContentView(R.layout.videocall_call_screen)
        // Accept methods are chosen for this room's call type.
        callMethods = DaggerCallMethodComponent.factory().create(room.callType, component).getCallMethodSelectionPresenter()
        audioOutput = DaggerAudioDeviceSelectionComponent.factory().create(component).getPresenter()
        // The getter may return a new manager if the previous one is no longer initialized.
        component.audioManager.init()
        findViewById<Button>(R.id.videocall_end).setOnClickListener { endCall() }
        // Attaching makes the presenter show the device list at once.
        findViewById<Button>(R.id.videocall_audio_output).setOnClickListener { audioOutput.attachView(this) }
        // Observed on the main thread because render touches views; the event itself is ignored
        // and any event triggers a re-render.
        events = client.events.observeOn(AndroidSchedulers.mainThread()).subscribe { render() }
        render()
        // A screen reopened for a joined room skips the method choice and shows the members.
        if (!answered) callMethods.attachView(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent does not change the room; it only re-renders, and not at all if onCreate
        // finished early.
        if (::room.isInitialized) render()
    }

    override fun onDestroy() {
        events?.dispose()
        // Audio is closed only when the activity is really finishing, not on recreation, and only
        // if onCreate got a room and so called init.
        if (isFinishing && ::room.isInitialized) component.audioManager.close()
        super.onDestroy()
    }

    override fun showCallMethods(methods: List<CallMethod>) = fill(R.id.videocall_methods, methods.map { method ->
        getString(if (method == CallMethod.VIDEO) R.string.videocall_accept_video else R.string.videocall_accept_audio) to
            { callMethods.onCallMethodSelected(method) }
    })

    /** Принять звонок выбранным способом через соединение звонка. */
    override fun startCall(method: CallMethod) {
        // Set before render so answered is already true.
        accepted = true
        callMethods.detachView()
        // Audio switches to communication mode before the call is accepted.
        component.audioManager.switchToInCommunicationMode()
        // Video is enabled only for the VIDEO method.
        connection.acceptCallWithStartActivity(room.uuid, method == CallMethod.VIDEO)
        render()
    }

    override fun showDevices(devices: List<AudioDeviceConfig>, selected: AudioDeviceConfig?) =
        fill(R.id.videocall_devices, devices.map { device ->
            val name = getString(when (device.deviceType) {
                AudioDeviceType.SPEAKER_PHONE -> R.string.videocall_device_speaker
                AudioDeviceType.EARPIECE -> R.string.videocall_device_earpiece
                AudioDeviceType.WIRED_HEADSET -> R.string.videocall_device_wired
                AudioDeviceType.BLUETOOTH_HEADSET -> R.string.videocall_device_bluetooth
            }) + device.name.let { if (it.isBlank()) "" else " $it" }
            (if (device == selected) getString(R.string.videocall_device_selected, name) else name) to
                { audioOutput.onDeviceSelected(device) }
        })

    override fun close() {
        // The presenter calls this after a choice; the list is hidden until the audio button is
        // pressed again.
        audioOutput.detachView()
        findViewById<ViewGroup>(R.id.videocall_devices).isVisible = false
    }

    private fun render() {
        // Once the room is gone from the client the screen finishes; isFinishing stops later
        // events from calling finish again.
        if (client.getRoom(room.uuid) == null) {
            if (!isFinishing) finish()
            return
        }
        // Names come from the room object loaded in onCreate.
        val names = room.map { it.displayName }
        // Before an answer the names are joined with ", " into the incoming text; after it they
        // are listed one per line.
        findViewById<TextView>(R.id.videocall_info).text = if (answered) {
            getString(R.string.videocall_members, names.joinToString("\n"))
        } else {
            getString(R.string.videocall_incoming, names.joinToString())
        }
        // After an answer the method buttons hide and the audio button shows.
        findViewById<ViewGroup>(R.id.videocall_methods).isVisible = !answered
        findViewById<Button>(R.id.videocall_audio_output).isVisible = answered
        // The same button declines before an answer and hangs up after it.
        findViewById<Button>(R.id.videocall_end).setText(if (answered) R.string.videocall_hang_up else R.string.videocall_decline)
    }

    /** Отклонить звонок или положить трубку: звонок завершается, из комнаты выходим. */
    private fun endCall() {
        // Only an unanswered call is rejected on the server; errors are swallowed.
        if (!answered) room.server?.reject()?.onErrorComplete()?.subscribe()
        // On a TelecomConnection this sets isTerminated, so later system callbacks skip
        // disconnecting it.
        connection.onCallTerminated()
        // In BaseCallProcessor this clears any pending outgoing call and hangs up the client.
        component.callProcessor.terminateCall()
        finish()
    }

    /** Показать в [containerId] по кнопке на каждый пункт: текст и действие. */
    private fun fill(containerId: Int, items: List<Pair<String, () -> Unit>>) {
        val container = findViewById<ViewGroup>(containerId)
        // Old buttons are removed so repeated calls replace the list rather than append to it.
        container.removeAllViews()
        items.forEach { (text, action) ->
            container.addView(Button(this).apply {
                this.text = text
                // Each generated button gets the shared choice tint.
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.videocall_choice)
                setOnClickListener { action() }
            })
        }
        // Shown again in case close hid the container.
        container.isVisible = true
    }
}
