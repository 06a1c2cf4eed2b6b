/*
 * Keeps per-question drafts of checked answer ids and of answer comments in concurrent maps keyed
 * by interview and question, and sends answers through the feed controller on the IO scheduler.
 * sendAnswer takes the checked answers from the model it is given, not from the selection draft;
 * only the comments are merged from the draft. After a successful send, both drafts for that
 * question are removed. If the controller throws, they stay. dispose clears the drafts of every
 * question.
 */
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

    /** Черновики комментариев: вопрос опроса -> комментарии к вариантам. */
    private val comments = ConcurrentHashMap<String, MutableMap<String, String>>()

    /** Отправляются отмеченные варианты модели с комментариями: набранными в черновике, иначе из модели. */
    override fun sendAnswer(model: InterviewVM): Completable = Completable.fromAction {
        val key = key(model.interviewUuid, model.questionUuid)
        val checked = model.answers.filter { it.isChecked }
        val draftComments = comments[key].orEmpty()
        // A draft comment overrides the model's comment even when it is blank. The result is
        // trimmed and dropped if empty: a draft of "  " over a model comment "ok" leaves that
        // answer with no comment. Only checked answers get comments.
        val answerComments = checked.mapNotNull { answer ->
            (draftComments[answer.answerUuid] ?: answer.userComment)?.trim()?.takeIf { it.isNotEmpty() }?.let { answer.answerUuid to it }
        }.toMap()
        controller().sendInterviewAnswer(model.interviewUuid, model.questionUuid, checked.map { it.answerUuid }.toSet(), answerComments)
        drafts.remove(key)
        comments.remove(key)
    }.subscribeOn(Schedulers.io())

    override fun selectMyAnswer(isChecked: Boolean, interviewUuid: String, questionUuid: String, source: Revision.ModifySource) =
        selectionChanged(interviewUuid, questionUuid, MY_ANSWER, isChecked, source)

    override fun setTextToMyAnswer(interviewUuid: String, questionUuid: String, text: String, source: Revision.ModifySource) {
        // The text is stored as the own-answer comment even when blank; the next line then checks
        // the own answer for non-blank text and unchecks it for blank text such as "  ".
        setComment(interviewUuid, questionUuid, MY_ANSWER, text, source)
        selectionChanged(interviewUuid, questionUuid, MY_ANSWER, text.isNotBlank(), source)
    }

    override fun selectionChanged(interviewUuid: String, questionUuid: String, answerUuid: String, isChecked: Boolean, source: Revision.ModifySource) {
        // The set comes from newKeySet, so adds and removes for one question may run from
        // different threads.
        val draft = drafts.getOrPut(key(interviewUuid, questionUuid)) { ConcurrentHashMap.newKeySet() }
        if (isChecked) draft += answerUuid else draft -= answerUuid
    }

    override fun setComment(interviewUuid: String, questionUuid: String, answerUuid: String, comment: String?, source: Revision.ModifySource) {
        val draft = comments.getOrPut(key(interviewUuid, questionUuid)) { ConcurrentHashMap() }
        // A null comment removes the answer's comment; an empty string is stored, and sendAnswer
        // later drops it in its emptiness check.
        if (comment == null) draft.remove(answerUuid) else draft[answerUuid] = comment
    }

    override fun dispose() {
        drafts.clear()
        comments.clear()
    }

    /**
     * The key joins the two ids with a slash: interview "a" and question "b" give "a/b".
     */
    private fun key(interviewUuid: String, questionUuid: String) = "$interviewUuid/$questionUuid"

    private companion object {
        /** Вариант "свой ответ". */
        const val MY_ANSWER = "my_answer"
    }
}
