package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.view.ViewGroup

import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Отложенная инициализация дополнительной плавающей кнопки 2.
 *
 * @property fabContainer Контейнер для плавающих кнопок.
 * @property createExtraFab2 Функция создания дополнительной плавающей кнопки 2.
 */
internal class ExtraFab2LateInitializer(
    private val createExtraFab2: (ViewGroup) -> SbisRoundButton?,
    private val fabContainer: FabContainerImpl
) : () -> SbisRoundButton? {

    /**
     * Runs the creator on every call; the result is not cached here.
     */
    override fun invoke(): SbisRoundButton? {
        // The container is read at call time, not when this initializer is built.
        return createExtraFab2(fabContainer.container)
    }
}
