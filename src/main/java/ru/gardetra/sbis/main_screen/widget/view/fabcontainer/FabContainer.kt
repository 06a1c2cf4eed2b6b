package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.app.Activity
import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Плавающие кнопки главного экрана: основная, «Сегодня» и четыре дополнительные. Кнопка создаётся при первом обращении
 * к ней после [attach]; null — у экрана такой кнопки нет.
 */
interface FabContainer {

    val mainFab: SbisRoundButton?
    val todayExtraFab: SbisRoundButton?
    val extraFab: SbisRoundButton?
    val extraFab2: SbisRoundButton?
    val extraFab3: SbisRoundButton?
    val extraFab4: SbisRoundButton?

    /** Находит контейнер кнопок в [activity]. */
    fun attach(activity: Activity)
}
