package ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/**
 * Состояние для экрана остатков.
 */
class NomBalanceViewState(
    /** Наименование номенклатуры. */
    val nomName: String,
    /** Единицы измерения номенклатуры. */
    val nomUnits: String,
    /** Слушатель событий от пользователя. */
    private val listener: NomBalanceViewStateListener
) : NomBalanceViewStateListener by listener {
    /**
     * Through delegation, this state also implements NomBalanceViewStateListener and forwards
     * every call to listener. Progress starts visible, while the stub and header start hidden
     * until something changes them.
     */
    val showProgressBar = ObservableBoolean(true)
    val showStub = ObservableField<ViewModelArch.EmptyData>(ViewModelArch.EmptyData.Hidden)
    /**
     * The header starts hidden, like visibleBalance and visibleSum.
     */
    val showHeader = ObservableBoolean(false)

    /** Список остатков для отображения. */
    val items: ObservableField<List<WhrBalanceVm>> = ObservableField(listOf())

    /** Общая сумма остатков. */
    val balanceSum = ObservableDouble()

    /** Показ количества остатков. */
    val visibleBalance = ObservableBoolean(false)

    /** Показ общей суммы остатков. */
    val visibleSum = ObservableBoolean(false)

    /** Общее количество остатков. */
    val balanceQuantity = ObservableDouble()
}
