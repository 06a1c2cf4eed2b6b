/*
 * Builds and refreshes the clickable glyph icons of a smiles rating view, one per entry of the
 * controller's empty icon list. createIcons gives each layout the icon typeface and a click
 * handler, then calls updateIconSize. That method reads the current icon size, picks the gap and
 * calls updateIcons, which sets glyph, color and text size. Only the smile matching the
 * controller's value gets its own color. A click writes a rating of 1, 3 or 5 back to the
 * controller.
 */
package ru.gardetra.sbis.design.rating.type.smiles

import android.content.Context

import androidx.annotation.Px

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.rating.R
import ru.gardetra.sbis.design.rating.api.SbisRatingViewController
import ru.gardetra.sbis.design.rating.type.RatingIconProvider
import ru.gardetra.sbis.design.rating.utils.RatingIconModel
import ru.gardetra.sbis.design.rating.utils.RatingTextLayoutFactory
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Реализация [RatingIconProvider] для вида рейтинга, оценивающего в виде смайликов.
 *
 * @param controller контроллер вида рейтинга
 * @param iconFactory фабрика текстовых макетов
 *
 * @see RatingIconProvider
 *
 */
internal class SmilesRatingIconProvider(
    private val controller: SbisRatingViewController,
    private val iconFactory: RatingTextLayoutFactory = RatingTextLayoutFactory()
) : RatingIconProvider {

    /**
     * Written only by updateIconSize and read by updateIcons, so calling updateIcons alone reuses
     * the last size, which is 0 before any sizing.
     */
    @Px
    private var iconSizePx = 0

    @Px
    override var iconsOffset: Int = 0

    override fun createIcons(): List<TextLayout> = mutableListOf<TextLayout>().apply {
        controller.iconType.emptyIcons.forEachIndexed { index, _ ->
            add(
                createIcon().apply {
                    id = R.id.rating_icon
                    makeClickable(controller.ratingView)
                    // The captured index tells the handler which smile was pressed; only indices 0
                    // to 2 map to a rating, and any other index raises an error.
                    setOnClickListener { context, _ -> onIconClick(index, context, this) }
                }
            )
        }
    }.also { updateIconSize(it) }

    override fun updateIconSize(icons: List<TextLayout>) {
        val iconTypeController = controller.currentIconTypeController
        iconSizePx = iconTypeController.iconSize.getDimenPx(controller.ratingView.context)
        // The gap follows the icon size, so it must be recomputed together with iconSizePx.
        iconsOffset = getOffsetIcon(iconTypeController.iconSize).getDimenPx(controller.ratingView.context)

        updateIcons(icons)
    }

    override fun updateIcons(icons: List<TextLayout>) = icons.forEachIndexed { index, textLayout ->
        val icon = getIcon(index, controller.value)
        textLayout.configure {
            text = icon.icon
            paint.color = icon.color
            paint.textSize = iconSizePx.toFloat()
        }
    }

    /**
     * Создать иконку.
     */
    private fun createIcon(): TextLayout = iconFactory.create {
        paint.typeface = TypefaceManager.getSbisMobileIconTypeface(controller.ratingView.context)
    }

    /**
     * Обработчик нажатия на одну из иконок.
     *
     * @param iconIndex индекс нажатого смайлика
     * @param context контекст вида рейтинга
     * @param model модель смайлика
     */
    private fun onIconClick(
        iconIndex: Int,
        context: Context,
        model: TextLayout
    ) {
        val rating = getRatingByIconIndex(iconIndex)
        // With value 3.0, pressing index 1 gives 3.0 again, so the value changes only when reset
        // is allowed, becoming 0.0 and clearing the highlight; pressing index 2 sets 5.0.
        if (rating != controller.value || controller.allowUserToResetRating) {
            controller.value = if (rating != controller.value) rating else 0.0
            controller.onRatingSelected?.invoke(controller.value)
        }
    }

    /**
     * Получить информацию о смайлике по его порядковому номеру.
     */
    private fun getIcon(iconIndex: Int, currentRating: Double): RatingIconModel =
        if (iconIndex == getIconIndexByRating(currentRating)) {
            // The highlighted smile takes the color at its own index, so otherIconColors must have
            // an entry for every icon index.
            RatingIconModel(
                icon = controller.iconType.emptyIcons[iconIndex],
                color = controller.styleHolder.otherIconColors[iconIndex]
            )
        } else {
            RatingIconModel(
                icon = controller.iconType.emptyIcons[iconIndex],
                color = controller.styleHolder.emptyIconColor
            )
        }

    /**
     * Получить отступ между иконками для размера иконки.
     */
    private fun getOffsetIcon(iconSize: IconSize) = when {
        // Sizes up to X3L in IconSize order use the ST gap, and larger ones use M.
        iconSize <= IconSize.X3L -> Offset.ST
        else -> Offset.M
    }

    /**
     * Получить рейтинг по порядковому номеру смайлика.
     */
    private fun getRatingByIconIndex(iconIndex: Int): Double = when (iconIndex) {
        0 -> 1.0
        1 -> 3.0
        2 -> 5.0
        else -> error("Unexpected rating icon index $iconIndex")
    }

    /**
     * Получить порядковый номер смайлика по рейтингу.
     */
    private fun getIconIndexByRating(rating: Double): Int = when {
        // For example, 2.5 maps to 0, exactly 3.0 to 1 and 4.2 to 2; anything below 1, including
        // 0.0, maps to -1, which matches no icon.
        rating >= 1.0 && rating < 3.0 -> 0
        rating == 3.0 -> 1
        rating > 3.0 -> 2
        else -> -1
    }
}
