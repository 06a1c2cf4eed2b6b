/*
 * Holds the title's horizontal alignment and passes every distinct new value, including null, to
 * the controller to position the title.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.theme.HorizontalAlignment

/**
 * Делегат для `HorizontalAlignment` выравнивания заголовка.
 */
internal class TitleAlignmentDelegate(
    defaultValue: HorizontalAlignment?,
    private val controller: SbisTopNavigationController
) : ReadWriteProperty<Any?, HorizontalAlignment?> {

    private var value: HorizontalAlignment? = defaultValue

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): HorizontalAlignment? = value

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: HorizontalAlignment?
    ) {
        // An equal value returns early; the constructor default is stored without calling
        // configureTitlePosition.
        if (this.value == value) {
            return
        }
        this.value = value
        controller.configureTitlePosition(value)
    }

}
