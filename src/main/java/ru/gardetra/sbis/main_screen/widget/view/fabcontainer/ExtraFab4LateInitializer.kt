package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.view.ViewGroup

import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Отложенная инициализация дополнительной плавающей кнопки 4.
 *
 * @property fabContainer Контейнер для плавающих кнопок.
 * @property createExtraFab4 Функция создания дополнительной плавающей кнопки 4.
 */
internal class ExtraFab4LateInitializer(
    private val createExtraFab4: (ViewGroup) -> SbisRoundButton?,
    private val fabContainer: FabContainerImpl
) : () -> SbisRoundButton? {

    /**
     * Runs the creator on every call; the result is not cached here.
     */
    override fun invoke(): SbisRoundButton? {
        // The container is read at call time, not when this initializer is built.
        return createExtraFab4(fabContainer.container)
    }
}
