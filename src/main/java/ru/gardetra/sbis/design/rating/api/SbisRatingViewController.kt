package ru.gardetra.sbis.design.rating.api

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.rating.model.RatingIconType
import ru.gardetra.sbis.design.rating.type.RatingIconProvider
import ru.gardetra.sbis.design.rating.type.smiles.SmilesRatingIconProvider

/**
 * Контроллер вида рейтинга: хранит оценку и иконки, обновляет их при смене оценки.
 *
 * @property ratingView вид рейтинга
 */
class SbisRatingViewController internal constructor(val ratingView: SbisRatingView) {

    /** Цвета иконок. */
    val styleHolder = RatingStyleHolder(ratingView.context)

    /** Вид иконок. */
    var iconType: RatingIconType = RatingIconType.SMILES
        private set

    /** Настройки текущего вида иконок. */
    val currentIconTypeController = RatingIconTypeController(iconType.defaultIconSize)

    /** Может ли пользователь сбросить оценку повторным нажатием. */
    var allowUserToResetRating: Boolean = false

    /** Оценку выбрал пользователь. */
    var onRatingSelected: ((Double) -> Unit)? = null

    /** Иконки. */
    internal var icons: List<TextLayout> = emptyList()
        private set

    private val iconProvider: RatingIconProvider = SmilesRatingIconProvider(this)

    /** Отступ между иконками. */
    internal val iconsOffset: Int
        get() = iconProvider.iconsOffset

    /** Оценка: 0 - не выбрана. */
    var value: Double = 0.0
        set(value) {
            if (field == value) return
            field = value
            iconProvider.updateIcons(icons)
            ratingView.invalidate()
        }

    internal fun init() {
        icons = iconProvider.createIcons()
    }
}
