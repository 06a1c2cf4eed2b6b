package ru.gardetra.sbis.news.data.mapper

import android.text.Spannable
import ru.gardetra.sbis.socnet.generated.Caption

/**
 * Маппер заголовков записи с информацией об авторе в текст строки автора.
 */
internal interface CaptionAuthorInfoMapper {

    /**
     * Собрать строку автора из левого заголовка [leftCaption] и правого [rightCaption].
     *
     * @param isAuto запись создана автоматически (автодокумент)
     */
    fun apply(leftCaption: Caption, rightCaption: Caption?, isAuto: Boolean): Spannable
}
