/*
 * Builds the period picker's MVI store through the given StoreFactory and passes every Store
 * member on to that inner store. The initial state is restored from the StateKeeper when one was
 * saved. Otherwise it is built from the selection dates, or from the preset dates when those are
 * null, with the time removed. At start the bootstrapper dispatches the given actions, and intents
 * then flow through the Executor and the Reducer. The created store registers its state with the
 * StateKeeper under the key it was restored from, so the state survives recreation.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCountersRepository
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository
import ru.gardetra.sbis.design.period_picker.view.utils.removeTime

/**
 * Mvi-store отображения пикера периода.
 */
internal class PeriodPickerStoreImpl(
    storeFactory: StoreFactory,
    repository: CalendarStorageRepository,
    stateKeeper: StateKeeper,
    actions: List<Action>,
    selectionType: SbisPeriodPickerSelectionType,
    markerType: MarkerType,
    isCompact: Boolean,
    dayCountersRepository: SbisPeriodPickerDayCountersRepository?,
    displayedRange: SbisPeriodPickerRange,
    startSelectionDate: Calendar?,
    endSelectionDate: Calendar?,
    presetStartDate: Calendar?,
    presetEndDate: Calendar?,
    isDayAvailable: ((Calendar) -> Boolean)?,
    dayCustomTheme: (Calendar) -> SbisPeriodPickerDayCustomTheme,
    isFragment: Boolean,
) : PeriodPickerStore, Store<Intent, PeriodPickerStore.State, PeriodPickerStore.Label> {

    /**
     * With autoInit set to true, the factory initializes the store on creation, so the
     * bootstrapper actions run at once. Each date picks the selection date first, then the preset
     * date, then null. For example, a null startSelectionDate with a set presetStartDate starts
     * with the preset day.
     */
    private val store: Store<Intent, PeriodPickerStore.State, PeriodPickerStore.Label> =
        storeFactory.create(
            name = STORE_NAME,
            autoInit = true,
            // Сохранённое состояние имеет приоритет над начальным.
            initialState = stateKeeper.consume(
                PeriodPickerStore.State::class.toString(),
                PeriodPickerStore.State::class
            ) ?: PeriodPickerStore.State(
                startDate = (startSelectionDate ?: presetStartDate)?.let(::removeTime),
                endDate = (endSelectionDate ?: presetEndDate)?.let(::removeTime),
                isSingleMode = selectionType is SbisPeriodPickerSelectionType.Single,
            ),
            bootstrapper = SimpleBootstrapper(*actions.toTypedArray()),
            executorFactory = {
                Executor(
                    repository = repository,
                    markerType = markerType,
                    isCompact = isCompact,
                    dayCountersRepository = dayCountersRepository,
                    displayedRange = displayedRange,
                    isDayAvailable = isDayAvailable,
                    isFragment = isFragment,
                    dayCustomTheme = dayCustomTheme,
                )
            },
            reducer = Reducer(),
        ).also {
            // The key is the same class string used in consume above, so what is saved here is
            // what is restored next time; it::state is read only when saving happens.
            stateKeeper.register(PeriodPickerStore.State::class.toString(), it::state)
        }

    /**
     * State is always read live from the inner store, with no copy kept here.
     */
    override val state: PeriodPickerStore.State
        get() = store.state

    override val isDisposed: Boolean
        get() = store.isDisposed

    override fun states(observer: Observer<PeriodPickerStore.State>): Disposable =
        store.states(observer)

    override fun labels(observer: Observer<PeriodPickerStore.Label>): Disposable =
        store.labels(observer)

    /**
     * Each intent goes to the Executor, whose results the Reducer turns into new states.
     */
    override fun accept(intent: Intent) {
        store.accept(intent)
    }

    override fun init() {
        store.init()
    }

    /**
     * After this, isDisposed reports the inner store's disposed flag.
     */
    override fun dispose() {
        store.dispose()
    }

    companion object {
        /**
         * This is the name passed to the factory when the store is created.
         */
        private const val STORE_NAME = "PeriodPickerStore"
    }
}
