package ru.gardetra.sbis.design_selection.domain.list

import kotlin.math.max

/**
 * Размер страницы списка выбора: две высоты экрана ячеек, но не меньше [MIN_PAGE_SIZE].
 *
 * @param screenHeight высота экрана
 * @param itemHeight высота ячейки
 */
class SelectionPageSizeHelper(
    private val screenHeight: Int,
    private val itemHeight: Int
) {

    /** Сколько элементов загружать за раз. */
    val pageSize: Int
        get() = if (itemHeight <= 0) MIN_PAGE_SIZE else max(MIN_PAGE_SIZE, screenHeight / itemHeight * 2)

    companion object {
        /** Наименьший размер страницы. */
        const val MIN_PAGE_SIZE = 20
    }
}
