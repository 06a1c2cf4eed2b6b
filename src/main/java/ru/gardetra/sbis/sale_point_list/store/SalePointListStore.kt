/*
 * Declares the sale-point list store contract: a Select intent, a state holding the loaded points
 * and the chosen identifier, and a one-off label announcing the selection.
 */
package ru.gardetra.sbis.sale_point_list.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.sale_point_list.store.SalePointListStore.Intent
import ru.gardetra.sbis.sale_point_list.store.SalePointListStore.Label
import ru.gardetra.sbis.sale_point_list.store.SalePointListStore.State
import ru.obnera.models.model.sale_point_info.SalePointInfo

/**
 * Стор списка точек продаж.
 */
interface SalePointListStore : Store<Intent, State, Label> {

    sealed interface Intent {
        /** Выбрана точка [salePointId]. */
        data class Select(val salePointId: Long) : Intent
    }

    /**
     * The defaults mean no points and no selection.
     */
    data class State(
        val salePoints: List<SalePointInfo> = emptyList(),
        val selectedId: Long? = null
    )

    /**
     * Labels are one-off events; the controller routes this one to the router.
     */
    sealed interface Label {
        /** Точка [salePointId] выбрана: экран отдаёт её и закрывается. */
        data class SalePointSelected(val salePointId: Long) : Label
    }
}
