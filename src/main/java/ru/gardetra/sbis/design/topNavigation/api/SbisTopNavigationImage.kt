package ru.gardetra.sbis.design.topNavigation.api

import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable

/**
 * Изображение в заголовке.
 */
sealed interface SbisTopNavigationImage {

    /** Изображение drawable. */
    class Drawable(val drawable: SbisDrawable) : SbisTopNavigationImage

    /** Фото (коллаж из нескольких). */
    data class Photos(val photos: List<ImageData>) : SbisTopNavigationImage

    /** Иконка. */
    data class Icon(val icon: PlatformSbisString) : SbisTopNavigationImage
}
