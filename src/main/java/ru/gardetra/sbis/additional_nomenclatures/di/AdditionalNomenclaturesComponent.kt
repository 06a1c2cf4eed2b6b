package ru.gardetra.sbis.additional_nomenclatures.di

import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency

/**
 * Граф модуля сопутствующих товаров, общий для всех его экранов.
 */
interface AdditionalNomenclaturesComponent {

    /** Зависимости модуля. */
    fun getDependency(): AdditionalNomenclaturesDependency?

    /** Контейнер, в котором открываются экраны модуля. */
    fun getContainerId(): Int
}
