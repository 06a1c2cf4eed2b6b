/*
 * Builds a vertical poll form from an interview model: the question, then for each answer a
 * checkbox with title and vote count and under it a comment field shown only while that answer is
 * checked, then a vote button and a vote total. Checkbox and comment edits are written into the
 * answer object before the listener is called, so the listener reads the new state from the model;
 * with no listener the model still changes.
 */
package ru.gardetra.sbis.news.view.votingview

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * View опроса новости: вопрос, варианты с числом голосов (к выбранному - комментарий), отправка ответа и итог
 * голосования; действия пользователя передаются слушателю [listener].
 */
class VotingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var listener: OnVotingActionListener? = null

    init {
        orientation = VERTICAL
    }

    /** Показать опрос [model]. */
    fun bind(model: InterviewVM) {
        // Rebinding replaces all rows, so calling bind again never stacks old answers under new
        // ones.
        removeAllViews()
        addView(TextView(context).apply { text = model.question })
        model.answers.forEach { answer ->
            val comment = EditText(context).apply {
                setHint(R.string.news_interview_comment_hint)
                setText(answer.userComment)
                isVisible = answer.isChecked
                doAfterTextChanged {
                    // Skips text equal to the stored comment, with null read as empty: clearing
                    // the field of a null comment leaves it null and sends no callback.
                    if (answer.userComment.orEmpty() == it.toString()) return@doAfterTextChanged
                    answer.userComment = it.toString()
                    listener?.onCommentChanged(model, answer)
                }
            }
            addView(CheckBox(context).apply {
                text = context.getString(R.string.news_interview_answer, answer.title, answer.votes)
                // Set before the listener is attached, so the initial state sends no callback.
                isChecked = answer.isChecked
                setOnCheckedChangeListener { _, checked ->
                    answer.isChecked = checked
                    comment.isVisible = checked
                    listener?.onCheckedAnswerChanged(model, answer)
                }
            })
            // Created before the checkbox so its listener can toggle it, added after it so it sits
            // below.
            addView(comment)
        }
        addView(Button(context).apply {
            setText(R.string.news_interview_vote)
            setOnClickListener { listener?.onChoiceConfirmed(model) }
        })
        addView(TextView(context).apply {
            // Sums all votes, e.g. 3 and 5 give 8; no answers give 0.
            text = context.getString(R.string.news_interview_total, model.answers.sumOf { it.votes })
            setOnClickListener { listener?.onVoteTotalClicked(model) }
        })
    }

    /**
     * Слушатель действий с опросом.
     */
    interface OnVotingActionListener {
        fun onVoteTotalClicked(model: InterviewVM)
        fun onChoiceConfirmed(model: InterviewVM)
        fun onVoteFinished(model: InterviewVM)
        fun onSetUserAnswer(interviewVM: InterviewVM, answerVM: InterviewUserAnswerVM)
        fun onArbitraryAnswerTextChanged(interviewVM: InterviewVM, answerVM: InterviewUserAnswerVM)
        fun onCheckedAnswerChanged(voting: InterviewVM, answer: BaseInterviewAnswerVM)
        fun onCommentChanged(interviewVM: InterviewVM, answerModel: BaseInterviewAnswerVM)
    }
}
