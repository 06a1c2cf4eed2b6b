package ru.gardetra.sbis.main_screen.widget.view

import androidx.annotation.IdRes
import ru.gardetra.sbis.main_screen.widget.view.fabcontainer.FabContainer

/**
 * Поставщик плавающих кнопок нижней панели главного экрана.
 */
interface SbisRoundButtonBottomBarProvider {

    /** Плавающие кнопки экрана. */
    val fabContainer: FabContainer

    /**
     * Параметры кнопки «Сегодня».
     *
     * @property todayButtonId идентификатор кнопки в разметке
     */
    class TodayButtonConfig(@IdRes val todayButtonId: Int)
}
