/*
 * Declares how a screen records an interview answer: selections and comments for each interview
 * question are set through the edit methods, sendAnswer submits an answer as a Completable, and
 * dispose discards whatever state was kept.
 */
package ru.gardetra.sbis.news.data.interactor.interview

import io.reactivex.Completable
import ru.gardetra.sbis.news.util.revision.Revision
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Интерактор опросов новостей: черновик ответа и его отправка.
 */
interface InterviewInteractor {

    fun sendAnswer(model: InterviewVM): Completable

    fun selectMyAnswer(isChecked: Boolean, interviewUuid: String, questionUuid: String, source: Revision.ModifySource)

    fun setTextToMyAnswer(interviewUuid: String, questionUuid: String, text: String, source: Revision.ModifySource)

    fun selectionChanged(interviewUuid: String, questionUuid: String, answerUuid: String, isChecked: Boolean, source: Revision.ModifySource)

    fun setComment(interviewUuid: String, questionUuid: String, answerUuid: String, comment: String?, source: Revision.ModifySource)

    fun dispose()
}
