/*
 * Creates a new main-looper Handler on each call; nothing is cached.
 */
package ru.gardetra.sbis.main_screen.widget

import android.os.Handler
import android.os.Looper

/**
 * Поставщик [Handler] главного потока.
 * */
private object MainScreenHandlerProvider : () -> Handler {

    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
