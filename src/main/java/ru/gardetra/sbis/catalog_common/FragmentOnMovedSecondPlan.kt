package ru.gardetra.sbis.catalog_common

/**
 * Слушатель ухода основного контейнера экрана на второй план (под вложенный фрагмент или диалог).
 */
fun interface FragmentOnMovedSecondPlan {

    /** Основной контейнер ушёл на второй план ([isSecondPlan] = true) или вернулся. */
    fun onChangedVisibilityPlan(isSecondPlan: Boolean)
}
