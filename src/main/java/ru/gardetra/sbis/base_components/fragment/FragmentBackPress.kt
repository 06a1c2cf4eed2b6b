package ru.gardetra.sbis.base_components.fragment

/**
 * Фрагмент (или его часть), который сам обрабатывает нажатие "назад".
 */
interface FragmentBackPress {

    /** Обработать нажатие "назад": true, если нажатие обработано. */
    fun onBackPressed(): Boolean
}
