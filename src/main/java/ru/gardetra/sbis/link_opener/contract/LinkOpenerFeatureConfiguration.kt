package ru.gardetra.sbis.link_opener.contract

import androidx.annotation.ArrayRes

/**
 * Конфигурация открытия ссылок в приложении.
 *
 * @property mAddKeywordsRes массив дополнительных ключевых слов ссылок, которые открывает приложение; null — нет
 */
data class LinkOpenerFeatureConfiguration(
    @ArrayRes val mAddKeywordsRes: Int? = null
) {
    companion object {
        /** Конфигурация клиентских приложений. */
        val SABYGET = LinkOpenerFeatureConfiguration()
    }
}
