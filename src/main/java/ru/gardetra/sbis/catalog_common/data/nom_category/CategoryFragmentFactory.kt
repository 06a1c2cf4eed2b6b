package ru.gardetra.sbis.catalog_common.data.nom_category

import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Фабрика экрана выбора категории (папки) номенклатуры.
 */
fun interface CategoryFragmentFactory {

    /** Создать экран выбора с текущей категорией [currentCategory]. */
    fun create(currentCategory: UUID?): Fragment
}
