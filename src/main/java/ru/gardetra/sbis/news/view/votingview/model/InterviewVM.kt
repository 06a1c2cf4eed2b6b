package ru.gardetra.sbis.news.view.votingview.model

/**
 * Опрос новости.
 *
 * @property interviewUuid опрос
 * @property questionUuid вопрос опроса
 * @property answers варианты ответа
 * @property question текст вопроса
 */
data class InterviewVM(
    val interviewUuid: String,
    val questionUuid: String,
    val answers: List<BaseInterviewAnswerVM> = emptyList(),
    val question: String = ""
)
