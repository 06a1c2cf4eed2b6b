/*
 * Supplies the call-method selection presenter; every call builds a new presenter, so no attached
 * view or pending choice carries over between instances.
 */
package ru.gardetra.sbis.videocall.ui.callmethod.di

import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionContract
import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionPresenter

/**
 * Модуль экрана выбора способа звонка.
 */
class CallMethodModule {

    fun provideCallMethodSelectionPresenter(): CallMethodSelectionContract.Presenter = CallMethodSelectionPresenter()
}
