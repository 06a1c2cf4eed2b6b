/*
 * Connects the store to the screen: each state is drawn by the view, and a selection label sends
 * the sale point back through the router. The constructor creates the store and subscribes at
 * once, and everything is torn down when the given lifecycle reaches destroy.
 */
package ru.gardetra.sbis.sale_point_list.presentation.controller

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.observer
import ru.gardetra.sbis.sale_point_list.contract.internal.SalePointListRouter
import ru.gardetra.sbis.sale_point_list.presentation.view.SalePointListView
import ru.gardetra.sbis.sale_point_list.store.SalePointListStore
import ru.gardetra.sbis.sale_point_list.store.SalePointListStoreFactory

/**
 * Контроллер экрана списка точек продаж: состояния стора — в вид, метки — в роутер;
 * живёт до уничтожения [lifecycle].
 */
class SalePointListController(
    storeFactory: SalePointListStoreFactory,
    private val router: SalePointListRouter,
    private val view: SalePointListView,
    lifecycle: Lifecycle
) {

    /** Стор экрана. */
    val store: SalePointListStore = storeFactory.create()

    /**
     * Kept so both subscriptions can be disposed together on destroy.
     */
    private val subscriptions = mutableListOf<Disposable>()

    init {
        subscriptions += store.states(observer { view.render(it.salePoints, it.selectedId) })
        subscriptions += store.labels(observer { label ->
            when (label) {
                is SalePointListStore.Label.SalePointSelected -> router.returnSalePoint(label.salePointId)
            }
        })
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                subscriptions.forEach(Disposable::dispose)
                subscriptions.clear()
                // The store is disposed after the subscriptions are dropped, so no state or label
                // reaches the view or router during teardown.
                store.dispose()
            }
        })
    }
}
