package ru.gardetra.sbis.socnet.generated

/**
 * Опрос новости из одного вопроса.
 *
 * @property interviewUuid опрос
 * @property questionUuid вопрос
 * @property question текст вопроса
 * @property answers варианты ответа
 */
data class FeedInterview(
    var interviewUuid: String = "",
    var questionUuid: String = "",
    var question: String = "",
    var answers: ArrayList<FeedInterviewAnswer> = ArrayList()
)

/**
 * Вариант ответа опроса: [title] и число отданных за него голосов [votes].
 */
data class FeedInterviewAnswer(
    var answerUuid: String = "",
    var title: String = "",
    var votes: Int = 0
)
