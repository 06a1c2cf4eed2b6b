package ru.gardetra.sbis.news.data.interactor.interview

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.news.util.revision.Revision
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Интерактор опросов: черновик ответа хранится до отправки, отправляются отмеченные варианты.
 */
internal class InterviewInteractorImpl(
    private val controller: () -> FeedController
) : InterviewInteractor {

    /** Черновики: вопрос опроса -> отмеченные варианты. */
    private val drafts = ConcurrentHashMap<String, MutableSet<String>>()

    override fun sendAnswer(model: InterviewVM): Completable = Completable.fromAction {
        val checked = model.answers.filter { it.isChecked }.map { it.answerUuid }.toSet()
        controller().sendInterviewAnswer(model.interviewUuid, model.questionUuid, checked)
        drafts.remove(key(model.interviewUuid, model.questionUuid))
    }.subscribeOn(Schedulers.io())

    override fun selectMyAnswer(isChecked: Boolean, interviewUuid: String, questionUuid: String, source: Revision.ModifySource) =
        selectionChanged(interviewUuid, questionUuid, MY_ANSWER, isChecked, source)

    override fun setTextToMyAnswer(interviewUuid: String, questionUuid: String, text: String, source: Revision.ModifySource) =
        selectionChanged(interviewUuid, questionUuid, MY_ANSWER, text.isNotBlank(), source)

    override fun selectionChanged(interviewUuid: String, questionUuid: String, answerUuid: String, isChecked: Boolean, source: Revision.ModifySource) {
        val draft = drafts.getOrPut(key(interviewUuid, questionUuid)) { ConcurrentHashMap.newKeySet() }
        if (isChecked) draft += answerUuid else draft -= answerUuid
    }

    // Комментарий к варианту уходит вместе с ответом в модели опроса, черновик хранит только выбор
    override fun setComment(interviewUuid: String, questionUuid: String, answerUuid: String, comment: String?, source: Revision.ModifySource) = Unit

    override fun dispose() = drafts.clear()

    private fun key(interviewUuid: String, questionUuid: String) = "$interviewUuid/$questionUuid"

    private companion object {
        /** Вариант "свой ответ". */
        const val MY_ANSWER = "my_answer"
    }
}
