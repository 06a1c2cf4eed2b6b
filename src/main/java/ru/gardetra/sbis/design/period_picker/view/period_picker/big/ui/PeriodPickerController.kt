/*
 * Creates the picker's store as soon as it is constructed. It uses the router's selection type and
 * displayed range, plus the `StateKeeper`, so a saved selection can be restored. `createView()`
 * builds the view, sends day clicks to the store as `Intent.DayClick`, renders every state, and
 * forwards `PeriodSelected` labels to the router. `destroyView()` drops these subscriptions while
 * the store stays alive, and `destroy()` ends both.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.observer
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.PeriodPickerFragment
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.Intent
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.PeriodPickerStore

/**
 * Связывает store пикера с его вью и навигацией: нажатия дней - в store, состояние - во вью,
 * выбранный период - в [router].
 */
internal class PeriodPickerController(
    storeFactory: PeriodPickerStoreFactory,
    private val router: PeriodPickerRouter,
    private val viewFactory: PeriodPickerView.Factory,
    private val fragment: PeriodPickerFragment,
    stateKeeper: StateKeeper
) {

    /** Store пикера. */
    val store: PeriodPickerStore = storeFactory.create(stateKeeper, router.selectionType, router.displayedRange)

    /**
     * Holds only the current view's two subscriptions. A second `createView()` without a
     * `destroyView()` in between would leave two views observing the store.
     */
    private val subscriptions = mutableListOf<Disposable>()

    /** Создать вью пикера и связать её со store. */
    fun createView(): PeriodPickerView {
        // `requireContext()` throws an `IllegalStateException` when the fragment is not attached,
        // so this must run while the fragment has a context.
        val view = viewFactory.create(fragment.requireContext())
        view.onDayClick = { store.accept(Intent.DayClick(it)) }
        // MVIKotlin delivers the current state on subscription, so a restored period is shown
        // immediately.
        subscriptions += store.states(observer { view.render(it.startDate, it.endDate) })
        // The router may ignore the label when it is disabled. Otherwise it sends the result and
        // removes the fragment.
        subscriptions += store.labels(observer { label ->
            when (label) {
                is PeriodPickerStore.Label.PeriodSelected -> router.sendResult(fragment, label.start, label.end)
            }
        })
        return view
    }

    /** Отвязать вью. */
    fun destroyView() {
        subscriptions.forEach(Disposable::dispose)
        // Clearing prevents disposing the same subscriptions twice when `destroy()` follows
        // `destroyView()`.
        subscriptions.clear()
    }

    /** Освободить store. */
    fun destroy() {
        // Observers are detached first, so no render or routing runs against a disposed store.
        destroyView()
        store.dispose()
    }
}
