package ru.gardetra.sbis.login.common.host.data

import javax.inject.Inject

/**
 * Адрес сервера, с которым работает приложение.
 */
class HostService @Inject constructor() {

    /** Текущий адрес сервера. */
    @Volatile
    var host: String = DEFAULT_HOST

    companion object {
        /** Адрес по умолчанию: только эта машина, пока приложение не выбрало другой. */
        const val DEFAULT_HOST = "localhost"
    }
}
