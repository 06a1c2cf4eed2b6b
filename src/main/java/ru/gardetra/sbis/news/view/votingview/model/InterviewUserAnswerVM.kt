package ru.gardetra.sbis.news.view.votingview.model

/**
 * Свой вариант ответа опроса с текстом пользователя.
 *
 * @property draftAnswerText набранный текст ответа
 */
class InterviewUserAnswerVM(
    answerUuid: String,
    isChecked: Boolean = false,
    var draftAnswerText: String = ""
) : BaseInterviewAnswerVM(answerUuid, isChecked)
