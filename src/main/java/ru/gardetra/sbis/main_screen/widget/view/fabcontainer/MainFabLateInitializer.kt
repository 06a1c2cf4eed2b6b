package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.view.ViewGroup

import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Отложенная инициализация основной плавающей кнопки.
 *
 * @property fabContainer Контейнер для плавающих кнопок.
 * @property createMainFab Функция создания основной плавающей кнопки.
 */
internal class MainFabLateInitializer(
    private val createMainFab: (ViewGroup) -> SbisRoundButton?,
    private val fabContainer: FabContainerImpl
) : () -> SbisRoundButton? {

    /**
     * Runs the creator on every call; the result is not cached here.
     */
    override fun invoke(): SbisRoundButton? {
        // The container is read at call time, not when this initializer is built.
        return createMainFab(fabContainer.container)
    }
}
