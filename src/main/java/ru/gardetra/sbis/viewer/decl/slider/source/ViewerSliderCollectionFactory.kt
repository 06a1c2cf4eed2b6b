package ru.gardetra.sbis.viewer.decl.slider.source

import android.os.Parcelable

/**
 * Создаёт коллекцию слайдера на экране слайдера: её передают в аргументах вместо готового списка файлов.
 */
interface ViewerSliderCollectionFactory : Parcelable {

    /** Новая коллекция. */
    fun create(): ViewerSliderCollection
}
