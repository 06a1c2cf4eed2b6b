/*
 * Holds the left icon size and hands each new value, including null, to the controller, which
 * applies it.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Делегат для `SbisDimen` размера левой иконки.
 */
internal class LeftIconSizeDelegate(
    defaultValue: SbisDimen?,
    private val controller: SbisTopNavigationController
) : ReadWriteProperty<Any?, SbisDimen?> {

    private var value: SbisDimen? = defaultValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): SbisDimen? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SbisDimen?) {
        // An equal value skips reconfiguration; the constructor default is stored without being
        // applied.
        if (this.value == value) {
            return
        }
        this.value = value
        controller.configureLeftIconSize(value)
    }

}
