package ru.gardetra.sbis.news.view.votingview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * View опроса новости: действия пользователя передаются слушателю [listener].
 */
class VotingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var listener: OnVotingActionListener? = null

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
