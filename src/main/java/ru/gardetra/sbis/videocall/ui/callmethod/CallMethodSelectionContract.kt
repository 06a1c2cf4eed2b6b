package ru.gardetra.sbis.videocall.ui.callmethod

/**
 * Контракт выбора способа звонка.
 */
interface CallMethodSelectionContract {

    /** Способ звонка. */
    enum class CallMethod {
        AUDIO,
        VIDEO
    }

    /** Экран выбора. */
    interface View {
        fun showCallMethods(methods: List<CallMethod>)
        fun startCall(method: CallMethod)
    }

    /** Презентер выбора. */
    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun onCallMethodSelected(method: CallMethod)
    }
}
