/*
 * Drives PeriodPickerStoreImpl, built with the default MVIKotlin store factory, through DayClick
 * intents and checks its state, labels and saved state. The store helper fixes the allowed range
 * to 2024, a counter loader that reports 7 on 3 May, and a day filter that rejects the 13th. The
 * clicks therefore land on valid, out-of-range and disabled days. State is saved through an
 * Essenty StateKeeperDispatcher and restored by building a second store from the saved bundle.
 */
package ru.gardetra.sbis.design.period_picker

import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.Action
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.Intent
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.PeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.PeriodPickerStoreImpl
import ru.gardetra.sbis.design.period_picker.view.utils.dateOf

@RunWith(RobolectricTestRunner::class)
class PeriodPickerStoreTest {

    /**
     * Arguments are positional in PeriodPickerStoreImpl's constructor order. Because
     * LoadDayCounters is among the start actions, the expected state holds the counter for 3 May,
     * keyed by its timeInMillis.
     */
    private fun store(stateKeeper: StateKeeperDispatcher, type: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range) =
        PeriodPickerStoreImpl(
            DefaultStoreFactory(), object : CalendarStorageRepository {}, stateKeeper, listOf(Action.LoadDayCounters), type,
            MarkerType.NO_MARKER, false, { _, _ -> mapOf(dateOf(2024, Calendar.MAY, 3) to 7) },
            SbisPeriodPickerRange(dateOf(2024, Calendar.JANUARY, 1), dateOf(2024, Calendar.DECEMBER, 31)),
            null, null, null, null, { it.get(Calendar.DAY_OF_MONTH) != 13 }, { SbisPeriodPickerDayCustomTheme() }, true
        )

    @Test
    fun periodIsPickedAndKeptThroughStateKeeper() {
        val keeper = StateKeeperDispatcher()
        val store = store(keeper)
        val labels = mutableListOf<PeriodPickerStore.Label>()
        store.labels(com.arkivanov.mvikotlin.core.rx.observer { labels += it })

        // The first click of a Range pick carries hour 15, but the expected end date is plain 10
        // May, so the store is expected to drop the time.
        store.accept(Intent.DayClick(dateOf(2024, Calendar.MAY, 10).apply { set(Calendar.HOUR_OF_DAY, 15) }))
        // The day filter rejects the 13th, so this click is expected to change nothing.
        store.accept(Intent.DayClick(dateOf(2024, Calendar.MAY, 13)))
        // A day earlier than the first pick is expected to become the start, with 10 May as the
        // end, so the pair comes out in order.
        store.accept(Intent.DayClick(dateOf(2024, Calendar.MAY, 5)))

        val expected = PeriodPickerStore.State(dateOf(2024, Calendar.MAY, 5), dateOf(2024, Calendar.MAY, 10), false,
            mapOf(dateOf(2024, Calendar.MAY, 3).timeInMillis to 7))
        assertEquals(expected, store.state)
        // Exactly one PeriodSelected label is expected, carrying both ends of the final range.
        assertEquals(listOf(PeriodPickerStore.Label.PeriodSelected(expected.startDate!!, expected.endDate!!)), labels)
        // A new store built from keeper.save() is expected to restore the same state, counters
        // included.
        assertEquals(expected, store(StateKeeperDispatcher(keeper.save())).state)
    }

    @Test
    fun singleModeAndRangeLimits() {
        val store = store(StateKeeperDispatcher(), SbisPeriodPickerSelectionType.Single)

        // 2 January 2025 lies outside the 2024 range, so no date is expected to be picked.
        store.accept(Intent.DayClick(dateOf(2025, Calendar.JANUARY, 2)))
        assertEquals(null, store.state.startDate)
        store.accept(Intent.DayClick(dateOf(2024, Calendar.JUNE, 2)))
        // In Single mode, a valid click is expected to set endDate to the clicked day.
        assertEquals(dateOf(2024, Calendar.JUNE, 2), store.state.endDate)
    }
}
