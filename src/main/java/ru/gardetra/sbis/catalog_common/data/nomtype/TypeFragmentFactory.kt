package ru.gardetra.sbis.catalog_common.data.nomtype

import androidx.fragment.app.Fragment

/**
 * Фабрика экрана выбора типа номенклатуры.
 */
fun interface TypeFragmentFactory {

    /** Создать экран выбора с текущим типом [currentTypeId]. */
    fun create(currentTypeId: Int?): Fragment
}
