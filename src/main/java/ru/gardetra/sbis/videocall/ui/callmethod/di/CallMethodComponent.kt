/*
 * Declares the component that hands out the call-method selection presenter; its factory builds
 * one from a call type and the videocall singleton component, so both must be available before the
 * presenter can be obtained.
 */
package ru.gardetra.sbis.videocall.ui.callmethod.di

import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionContract

/**
 * Компонент экрана выбора способа звонка.
 */
interface CallMethodComponent {

    fun getCallMethodSelectionPresenter(): CallMethodSelectionContract.Presenter

    /** Фабрика компонента. */
    interface Factory {
        fun create(callType: CallType, singletonComponent: VideocallSingletonComponent): CallMethodComponent
    }
}
