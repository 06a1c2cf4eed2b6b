package ru.gardetra.sbis.videocall.data.telecom.call.telecom

import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Однократная подготовка работы с telecom перед первым обращением к соединениям.
 */
object TelecomInitializer {

    private val initialized = AtomicBoolean(false)

    /** Готов ли telecom к работе. */
    val isInitialized: Boolean get() = initialized.get()

    /** Подготовить telecom; повторные вызовы ничего не делают. */
    @JvmStatic
    fun initialize() {
        if (initialized.compareAndSet(false, true)) {
            Timber.d("TelecomInitializer: initialized")
        }
    }
}
