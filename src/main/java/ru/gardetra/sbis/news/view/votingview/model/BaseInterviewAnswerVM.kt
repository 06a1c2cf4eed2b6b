package ru.gardetra.sbis.news.view.votingview.model

/**
 * Вариант ответа опроса.
 *
 * @property answerUuid вариант
 * @property isChecked вариант выбран
 * @property userComment комментарий пользователя к варианту
 */
open class BaseInterviewAnswerVM(
    val answerUuid: String,
    var isChecked: Boolean = false,
    var userComment: String? = null
)
