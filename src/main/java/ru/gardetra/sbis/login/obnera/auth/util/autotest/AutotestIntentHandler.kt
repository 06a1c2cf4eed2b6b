package ru.gardetra.sbis.login.obnera.auth.util.autotest

import android.content.Intent

/**
 * Обработчик служебных intent автотестов (вход под тестовым пользователем, отправка журналов).
 */
interface AutotestIntentHandler {

    /** @return true, если intent был служебным и обработан */
    fun handle(intent: Intent): Boolean
}
