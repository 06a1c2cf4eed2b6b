/*
 * Mutable sale point with nullable id, name and address; toString prints all three.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/**
 * Точка продаж консультации.
 */
data class SalePointModel(
    var id: UUID? = null,
    var name: String? = null,
    var address: String? = null
) {
    override fun toString(): String = "SalePointModel{id=$id,name=$name,address=$address}"
}
