package ru.gardetra.sbis.design.rating.type

import androidx.annotation.Px
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Поставщик иконок вида рейтинга.
 */
internal interface RatingIconProvider {

    /** Отступ между иконками. */
    @get:Px
    val iconsOffset: Int

    /** Создать иконки. */
    fun createIcons(): List<TextLayout>

    /** Обновить размер иконок [icons]. */
    fun updateIconSize(icons: List<TextLayout>)

    /** Обновить иконки [icons] по текущему рейтингу. */
    fun updateIcons(icons: List<TextLayout>)
}
