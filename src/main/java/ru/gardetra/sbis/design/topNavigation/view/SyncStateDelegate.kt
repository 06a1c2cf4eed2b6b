/*
 * Holds the sync state and, when it changes, lets the new state drive the flat indicator and
 * no-network icon, then flags the title position for recalculation.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState

/**
 * Делегат для [SbisTopNavigationSyncState] состояния синхронизации.
 */
internal class SyncStateDelegate(defaultValue: SbisTopNavigationSyncState,
                                 private val controller: SbisTopNavigationController
) : ReadWriteProperty<Any?, SbisTopNavigationSyncState> {

    private var value: SbisTopNavigationSyncState = defaultValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): SbisTopNavigationSyncState = value

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: SbisTopNavigationSyncState
    ) {
        // Repeating the same state changes nothing, so the title position is not marked dirty.
        if (this.value == value) {
            return
        }
        this.value = value
        value.applyState(controller.sbisTopNavigationView.flatIndicator, controller.sbisTopNavigationView.noNetworkIcon)
        // The indicator and icon just changed, so the title position is only marked for update
        // here; the controller recalculates it later.
        controller.needUpdateTitlePosition = true
    }

}
