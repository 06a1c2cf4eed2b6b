/*
 * Plain JVM tests of two period picker models. SbisPeriodPickerRange is expected to strip the time
 * of day from a copy of its start and to fill a missing end with a far limit. QuantumPosition's
 * neighbour flags are expected to select a QuantumPlacementType.
 */
package ru.gardetra.sbis.design.period_picker

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models.QuantumPlacementType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models.QuantumPosition

class PeriodPickerModelsTest {

    @Test
    fun rangeDropsTimeAndFallsBackToLimits() {
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 17, 45) }
        val range = SbisPeriodPickerRange(startDate = start, endDate = null)

        assertEquals(listOf(2024, Calendar.MARCH, 5), listOf(range.startYear, range.startMonth, range.startDayOfMonth))
        // The range's start has hour 0 while the caller's Calendar still has 17, so the range is
        // expected to work on its own copy.
        assertEquals(0, range.start.get(Calendar.HOUR_OF_DAY))
        assertEquals(17, start.get(Calendar.HOUR_OF_DAY))
        // A null endDate is expected to fall back to an end in the year 2100.
        assertEquals(2100, range.endYear)
    }

    @Test
    fun quantumPlacementFollowsNeighbours() {
        // Neighbours on the left, top and right but not the bottom give NO_BOTTOM; no neighbours
        // at all give SINGLE.
        assertEquals(QuantumPlacementType.NO_BOTTOM, QuantumPosition(left = true, top = true, right = true).getQuantumPlacementTypeByPosition())
        assertEquals(QuantumPlacementType.SINGLE, QuantumPosition().getQuantumPlacementTypeByPosition())
    }
}
