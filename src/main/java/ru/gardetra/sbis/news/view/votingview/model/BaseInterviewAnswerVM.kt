package ru.gardetra.sbis.news.view.votingview.model

/**
 * Вариант ответа опроса.
 *
 * @property answerUuid вариант
 * @property isChecked вариант выбран
 * @property userComment комментарий пользователя к варианту
 * @property title текст варианта
 * @property votes голосов за вариант
 */
open class BaseInterviewAnswerVM(
    val answerUuid: String,
    var isChecked: Boolean = false,
    var userComment: String? = null,
    val title: String = "",
    val votes: Int = 0
)
