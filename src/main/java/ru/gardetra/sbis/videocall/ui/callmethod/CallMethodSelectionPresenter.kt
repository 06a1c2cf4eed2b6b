package ru.gardetra.sbis.videocall.ui.callmethod

/**
 * Презентер выбора способа звонка: показывает способы и начинает звонок выбранным.
 * Выбор до показа экрана запоминается и применяется при его показе.
 */
internal class CallMethodSelectionPresenter : CallMethodSelectionContract.Presenter {

    private var view: CallMethodSelectionContract.View? = null
    private var pendingMethod: CallMethodSelectionContract.CallMethod? = null

    override fun attachView(view: CallMethodSelectionContract.View) {
        this.view = view
        view.showCallMethods(CallMethodSelectionContract.CallMethod.values().toList())
        pendingMethod?.let {
            pendingMethod = null
            view.startCall(it)
        }
    }

    override fun detachView() {
        view = null
    }

    override fun onCallMethodSelected(method: CallMethodSelectionContract.CallMethod) {
        val current = view
        if (current == null) pendingMethod = method else current.startCall(method)
    }
}
