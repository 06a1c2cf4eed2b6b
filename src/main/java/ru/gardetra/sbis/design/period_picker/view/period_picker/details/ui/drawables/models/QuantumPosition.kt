/*
 * Holds four mutable side flags for a quantum and maps their combination to a
 * QuantumPlacementType. The flags can be reassigned after construction, so each mapping call reads
 * their current values. With all flags left at their false defaults, the mapping yields SINGLE.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

/**
 * Позиция кванта: флаги left, top, right и bottom, по которым определяется [QuantumPlacementType].
 */
data class QuantumPosition(
    var left: Boolean = false,
    var top: Boolean = false,
    var right: Boolean = false,
    var bottom: Boolean = false,
) {

    /**
     * Branches are tried top-down, so a combination with more flags set must come before any of
     * its subsets.
     */
    internal fun getQuantumPlacementTypeByPosition(): QuantumPlacementType {
        return when {
            top && bottom && left && right -> QuantumPlacementType.MULTIPLE
            top && bottom && left -> QuantumPlacementType.NO_RIGHT
            top && bottom && right -> QuantumPlacementType.NO_LEFT
            bottom && left && right -> QuantumPlacementType.NO_TOP
            top && left && right -> QuantumPlacementType.NO_BOTTOM
            top && left -> QuantumPlacementType.TOP_LEFT
            top && right -> QuantumPlacementType.TOP_RIGHT
            bottom && left -> QuantumPlacementType.BOTTOM_LEFT
            bottom && right -> QuantumPlacementType.BOTTOM_RIGHT
            // With only left and right set, every top and bottom branch above fails, so this
            // returns IN_LINE.
            right && left -> QuantumPlacementType.IN_LINE
            top -> QuantumPlacementType.TOP
            bottom -> QuantumPlacementType.BOTTOM
            left -> QuantumPlacementType.LEFT
            right -> QuantumPlacementType.RIGHT
            else -> QuantumPlacementType.SINGLE
        }
    }
}
