/*
 * Inflates the review details layout through its generated binding in a bare Robolectric activity
 * and drives the vote widget and rating bar directly, with no fragment or presenter attached.
 * Votes reach the test only through the click listener, so the list holds exactly what the widget
 * reported after each tap.
 */
package ru.gardetra.sbis.showcase

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.gardetra.sbis.showcase.review_details.databinding.ReviewDetailsFragmentBinding

@RunWith(RobolectricTestRunner::class)
class ReviewDetailsBindingTest {

    @Test
    fun reviewCardVotePressedAgainIsWithdrawn() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val binding = ReviewDetailsFragmentBinding.inflate(inflater)
        val votes = mutableListOf<VoteState>()
        binding.reviewDetailsVoteView.setOnVoteClickListener { votes += it }

        // Starting from LIKE, tapping like again reports NONE because the vote is withdrawn.
        // Tapping dislike then reports DISLIKE, so the expected list depends on this order of
        // taps.
        binding.reviewDetailsVoteView.setVote(VoteState.LIKE)
        binding.reviewDetailsVoteView.likeView.performClick()
        binding.reviewDetailsVoteView.dislikeView.performClick()
        // Setting 9 is expected to read back as 5, so the bar holds its value at five at most.
        binding.reviewDetailsRating.rating = 9

        assertEquals(listOf(VoteState.NONE, VoteState.DISLIKE), votes)
        assertEquals(5, binding.reviewDetailsRating.rating)
    }
}
