package ru.gardetra.sbis.design.profile_decl.person

import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.absoluteValue

/**
 * Заглушка фото: инициалы на цветном фоне.
 *
 * @property initials инициалы (1-2 буквы)
 * @property initialsBackgroundColor цвет фона
 */
data class InitialsStubData(
    val initials: String,
    @ColorInt val initialsBackgroundColor: Int
) {

    /**
     * Построение заглушек: цвет фона выбирается по инициалам, так что у одного имени он всегда один.
     */
    object InitialsHelper {

        private val palette = intArrayOf(
            Color.rgb(0xF4, 0x8F, 0x8F), Color.rgb(0xF4, 0xB4, 0x7B), Color.rgb(0x9E, 0xC7, 0x6E),
            Color.rgb(0x6E, 0xC7, 0xB8), Color.rgb(0x7B, 0xA9, 0xF4), Color.rgb(0xB0, 0x8F, 0xF4)
        )

        /** Заглушка по фамилии и имени: первые буквы имени и фамилии. */
        @JvmStatic
        fun createByNameParts(lastName: String?, firstName: String?): InitialsStubData {
            val initials = listOfNotNull(firstName?.trim()?.firstOrNull(), lastName?.trim()?.firstOrNull())
                .joinToString("").uppercase()
            return create(initials)
        }

        /** Заглушка по полному имени: первые буквы первых двух слов. */
        @JvmStatic
        fun createByFullName(fullName: String?): InitialsStubData {
            val initials = fullName.orEmpty().split(' ').filter { it.isNotBlank() }.take(2)
                .map { it.first() }.joinToString("").uppercase()
            return create(initials)
        }

        private fun create(initials: String) =
            InitialsStubData(initials, palette[initials.hashCode().absoluteValue % palette.size])
    }
}
