package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.NewsActionOption

/**
 * Копирование ссылки [url] на новость.
 */
class CopyLinkAction(val url: String, option: NewsActionOption) : MenuOptionNewsAction(option)
