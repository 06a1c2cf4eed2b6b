package ru.gardetra.sbis.design.toolbar.appbar.color

import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel

/**
 * Функция обновления цвета элемента шапки [T] по цветовой модели.
 */
interface ColorUpdateFunction<in T> {

    /**
     * Применить цветовую модель [model]; null - модель по умолчанию.
     */
    fun T.updateColorModel(model: ColorModel?)
}
