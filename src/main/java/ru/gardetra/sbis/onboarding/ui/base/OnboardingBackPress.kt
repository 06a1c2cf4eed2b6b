package ru.gardetra.sbis.onboarding.ui.base

/**
 * Экран онбординга, который сам обрабатывает нажатие «Назад».
 */
interface OnboardingBackPress {

    /** @return true — нажатие обработано, закрывать онбординг не нужно */
    fun onBackPressed(): Boolean
}
