package ru.gardetra.sbis.person_decl.profile.model

/**
 * Данные заглушки аватара: инициалы и цвет фона.
 *
 * @property initials   инициалы (не более двух букв).
 * @property colorIndex индекс цвета фона, зависит от инициалов.
 */
data class InitialsStubData(
    val initials: String,
    val colorIndex: Int
) {

    /**
     * Построение заглушки по имени.
     */
    object InitialsHelper {

        /** Число цветов фона заглушки. */
        private const val COLORS_COUNT = 8

        /** Заглушка по полному имени: первые буквы первых двух слов. */
        @JvmStatic
        fun createByFullName(fullName: String?): InitialsStubData? {
            val parts = fullName.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            return createByNameParts(*parts.take(2).toTypedArray())
        }

        /** Заглушка по частям имени: первые буквы первых двух непустых частей. */
        @JvmStatic
        fun createByNameParts(vararg parts: String?): InitialsStubData? {
            val initials = parts.mapNotNull { part -> part?.trim()?.firstOrNull { it.isLetterOrDigit() } }
                .take(2)
                .joinToString("")
                .uppercase()
            if (initials.isEmpty()) return null
            return InitialsStubData(initials, Math.floorMod(initials.hashCode(), COLORS_COUNT))
        }
    }
}
