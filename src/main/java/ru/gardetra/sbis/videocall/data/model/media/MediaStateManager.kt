package ru.gardetra.sbis.videocall.data.model.media

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Хранит состояние локальных медиа звонка и сообщает о его изменениях.
 */
class MediaStateManager(initial: LocalMediaState = LocalMediaState()) {

    private val changes = PublishSubject.create<LocalMediaState>()

    /** Текущее состояние. */
    @Volatile
    var state: LocalMediaState = initial
        private set

    /** Изменения состояния (только с уведомлением). */
    val stateChanges: Observable<LocalMediaState> get() = changes

    /** Включен ли громкий динамик. */
    val isSpeakerOn: Boolean get() = state.isSpeakerOn

    /**
     * Включить или выключить громкий динамик.
     *
     * @param notify сообщить ли подписчикам; без уведомления меняется только хранимое значение.
     */
    @JvmOverloads
    fun setSpeakerModeOn(on: Boolean, notify: Boolean = true) = update(state.copy(isSpeakerOn = on), notify)

    /** Включить или выключить видео. */
    fun setVideoEnabled(enabled: Boolean) = update(state.copy(isVideoEnabled = enabled), true)

    /** Включить или выключить микрофон. */
    fun setAudioEnabled(enabled: Boolean) = update(state.copy(isAudioEnabled = enabled), true)

    private fun update(newState: LocalMediaState, notify: Boolean) {
        if (newState == state) return
        state = newState
        if (notify) changes.onNext(newState)
    }
}
