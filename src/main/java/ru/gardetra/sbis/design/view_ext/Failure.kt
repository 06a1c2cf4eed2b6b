package ru.gardetra.sbis.design.view_ext

/**
 * Запасное отображение, когда изображение недоступно.
 */
sealed class Failure {

    /** Иконка шрифта иконок по имени [icon]. */
    data class Icon(val icon: String?) : Failure()

    /** Изображение из ресурса. */
    data class Res(val drawableRes: Int) : Failure()
}
