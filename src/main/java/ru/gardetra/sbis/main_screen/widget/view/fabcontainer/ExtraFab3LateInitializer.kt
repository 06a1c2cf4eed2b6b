package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.view.ViewGroup

import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Отложенная инициализация дополнительной плавающей кнопки 3.
 *
 * @property fabContainer Контейнер для плавающих кнопок.
 * @property createExtraFab3 Функция создания дополнительной плавающей кнопки 3.
 */
internal class ExtraFab3LateInitializer(
    private val createExtraFab3: (ViewGroup) -> SbisRoundButton?,
    private val fabContainer: FabContainerImpl
) : () -> SbisRoundButton? {

    /**
     * Runs the creator on every call; the result is not cached here.
     */
    override fun invoke(): SbisRoundButton? {
        // The container is read at call time, not when this initializer is built.
        return createExtraFab3(fabContainer.container)
    }
}
