package ru.gardetra.sbis.showcase

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.showcase.review_creator.R
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams

@RunWith(RobolectricTestRunner::class)
class AddReviewScreenTest {

    @Test
    fun addReviewScreenOpensOverThePluginGraphAndRefusesToSendWithoutRating() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AddReviewFragment.newInstance(AddReviewParams(), android.R.id.content)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        (fragment.view as android.view.ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<android.widget.Button>().single().performClick()
        }

        assertEquals(activity.getString(R.string.review_creator_need_rating), ShadowToast.getTextOfLatestToast())
    }
}
