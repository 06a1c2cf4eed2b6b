package ru.gardetra.sbis.info_decl.news.ui.config.wall

/**
 * Сколько новостей показывает стена.
 *
 * @property maxCount наибольшее число новостей на стене
 */
enum class LimitMode(val maxCount: Int) {
    /** Все новости с подгрузкой. */
    UNLIMITED(Int.MAX_VALUE),
    /** Превью: несколько последних новостей и кнопка «ещё». */
    PREVIEW(3)
}
