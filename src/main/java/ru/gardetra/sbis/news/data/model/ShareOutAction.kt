package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.NewsActionOption

/**
 * Отправка ссылки [url] на новость во внешнее приложение.
 */
class ShareOutAction(val url: String, option: NewsActionOption) : MenuOptionNewsAction(option)
