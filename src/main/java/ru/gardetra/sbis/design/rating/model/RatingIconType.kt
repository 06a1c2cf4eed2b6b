package ru.gardetra.sbis.design.rating.model

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * Вид иконок рейтинга.
 *
 * @property emptyIcons символы иконок по порядку
 * @property defaultIconSize размер иконок по умолчанию
 */
enum class RatingIconType(val emptyIcons: List<String>, val defaultIconSize: IconSize) {
    /** Три смайлика: грустный, нейтральный, весёлый (оценки 1, 3, 5). */
    SMILES(
        listOf(SbisMobileIcon.Icon.smi_SmileSad, SbisMobileIcon.Icon.smi_SmileNeutral, SbisMobileIcon.Icon.smi_SmileHappy)
            .map { it.character.toString() },
        IconSize.X3L
    )
}
