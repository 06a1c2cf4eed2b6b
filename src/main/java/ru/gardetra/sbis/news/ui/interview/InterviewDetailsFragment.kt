/*
 * Shows poll results from a Bundle. newInstance flattens an InterviewVM into parallel arrays of
 * titles, votes, checked flags and comments, and onCreateView reads them back by index. All arrays
 * are built from the same answers list, so they share one length. The non-null reads rely on the
 * arguments having been set by newInstance.
 */
package ru.gardetra.sbis.news.ui.interview

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Итоги опроса: вопрос, голоса за каждый вариант и доля от всех голосов, ответ пользователя с его комментарием.
 */
class InterviewDetailsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val args = requireArguments()
        val votes = args.getIntArray(ARG_VOTES)!!
        // total is the sum of all votes. With no votes, every share falls back to 0 instead of
        // dividing by zero.
        val total = votes.sum()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            isClickable = true
            addView(TextView(context).apply { text = args.getString(ARG_QUESTION) })
            args.getStringArray(ARG_TITLES)!!.forEachIndexed { index, title ->
                val percent = if (total > 0) votes[index] * 100 / total else 0
                val mine = args.getBooleanArray(ARG_CHECKED)!![index]
                val comment = args.getStringArray(ARG_COMMENTS)!![index]
                addView(TextView(context).apply {
                    // listOfNotNull drops the my-answer label unless the answer is the user's, and
                    // drops the comment unless the answer is the user's and the comment is not
                    // blank. A checked answer with comment "ok" shows three parts joined by " · ",
                    // an unchecked one shows only the result.
                    text = listOfNotNull(
                        context.getString(R.string.news_interview_result, title, votes[index], percent),
                        context.getString(R.string.news_interview_my_answer).takeIf { mine },
                        comment?.takeIf { mine && it.isNotBlank() }
                    ).joinToString(" · ")
                })
            }
            addView(TextView(context).apply { text = context.getString(R.string.news_interview_total, total) })
        }
    }

    companion object {
        private const val ARG_QUESTION = "question"
        private const val ARG_TITLES = "titles"
        private const val ARG_VOTES = "votes"
        private const val ARG_CHECKED = "checked"
        private const val ARG_COMMENTS = "comments"

        /** Итоги опроса [model]. */
        fun newInstance(model: InterviewVM) = InterviewDetailsFragment().apply {
            // These keys must match the reads in onCreateView. A null userComment is kept as a
            // null element of the string array.
            arguments = bundleOf(
                ARG_QUESTION to model.question,
                ARG_TITLES to model.answers.map { it.title }.toTypedArray(),
                ARG_VOTES to model.answers.map { it.votes }.toIntArray(),
                ARG_CHECKED to model.answers.map { it.isChecked }.toBooleanArray(),
                ARG_COMMENTS to model.answers.map { it.userComment }.toTypedArray()
            )
        }
    }
}
