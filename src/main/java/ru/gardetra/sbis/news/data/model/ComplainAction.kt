package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.NewsActionOption

/**
 * Жалоба на новость.
 */
class ComplainAction(option: NewsActionOption) : MenuOptionNewsAction(option)
