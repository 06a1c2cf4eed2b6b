package ru.gardetra.sbis.design.container.locator

/** Вертикальное выравнивание контейнера. */
enum class VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
}
