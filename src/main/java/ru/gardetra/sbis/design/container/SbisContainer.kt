package ru.gardetra.sbis.design.container

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Контейнер: окно поверх экрана с содержимым, расположенное локаторами.
 */
interface SbisContainer {

    /** Показать контейнер в [fragmentManager]. */
    fun show(
        fragmentManager: FragmentManager,
        horizontalLocator: HorizontalLocator = ScreenHorizontalLocator(),
        verticalLocator: VerticalLocator = ScreenVerticalLocator(),
        dimType: DimType = DimType.SHADOW,
        tag: String? = null
    )

    /** Закрыть контейнер. */
    fun dismiss()
}
