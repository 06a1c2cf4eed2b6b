/*
 * Builds the MVIKotlin store for the sale point list and wires it to the click wrapper and the
 * host view model. The initial selection is read from the host view model. A single Load action at
 * bootstrap fills the list. The reducer only copies loaded points or a chosen id into state. A
 * Select intent is acted on only for an id in the loaded list. It then updates state, writes the
 * id to the host view model and publishes a label, in that order.
 */
package ru.gardetra.sbis.sale_point_list.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListInteractor
import ru.gardetra.sbis.sale_point_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.sale_point_list.store.SalePointListStore.Intent
import ru.gardetra.sbis.sale_point_list.store.SalePointListStore.Label
import ru.gardetra.sbis.sale_point_list.store.SalePointListStore.State
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.obnera.models.viewmodel.OrderFlowHostViewModel

/**
 * Фабрика стора списка точек продаж: загружает точки компании из [params], нажатия из [clicksWrapper]
 * превращает в выбор, выбор запоминает в [hostViewModel].
 */
class SalePointListStoreFactory(
    private val storeFactory: StoreFactory,
    private val clicksWrapper: ClicksWrapper,
    private val hostViewModel: OrderFlowHostViewModel,
    private val params: SalePointSelectionParams,
    private val interactor: SalePointListInteractor
) {

    fun create(): SalePointListStore {
        // The anonymous object forwards all store behaviour to the store built by storeFactory
        // while also being a SalePointListStore, so callers get the feature's own type.
        val store = object : SalePointListStore, Store<Intent, State, Label> by storeFactory.create<Intent, Action, Message, State, Label>(
            name = "SalePointListStore",
            initialState = State(selectedId = hostViewModel.salePointId.value),
            bootstrapper = SimpleBootstrapper(Action.Load),
            executorFactory = ::ExecutorImpl,
            reducer = { message ->
                when (message) {
                    is Message.Loaded -> copy(salePoints = message.salePoints)
                    is Message.Selected -> copy(selectedId = message.salePointId)
                }
            }
        ) {}
        // Registered after the store exists because the lambda captures it; a click with id 7
        // becomes accept(Intent.Select(7)) and passes through executeIntent's check.
        clicksWrapper.setOnSalePointClickListener { store.accept(Intent.Select(it)) }
        return store
    }

    private sealed interface Action {
        data object Load : Action
    }

    private sealed interface Message {
        data class Loaded(val salePoints: List<SalePointInfo>) : Message
        data class Selected(val salePointId: Long) : Message
    }

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeAction(action: Action) {
            when (action) {
                Action.Load -> dispatch(Message.Loaded(interactor.getSalePoints(params.companyUuid)))
            }
        }

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.Select -> {
                    // A click before Load has filled salePoints, or one with an unknown id, is
                    // dropped: no state change, no host update and no label.
                    if (state().salePoints.none { it.id == intent.salePointId }) return
                    dispatch(Message.Selected(intent.salePointId))
                    hostViewModel.selectSalePoint(intent.salePointId)
                    publish(Label.SalePointSelected(intent.salePointId))
                }
            }
        }
    }
}
