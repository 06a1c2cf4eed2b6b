package ru.gardetra.sbis.design.container

/**
 * Затемнение экрана под контейнером.
 *
 * @property dimAmount степень затемнения окна (0 - нет)
 */
enum class DimType(val dimAmount: Float) {
    NONE(0f),
    TRANSPARENT(0f),
    SHADOW(0.4f),
    SOLID(0.8f)
}
