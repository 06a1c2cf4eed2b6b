/*
 * Checks two binding adapter extensions: setToolbarTitle on SbisTitleView and
 * setEstimationRatingData on SocnetDynamicRatingPanel. Each is applied twice to the same view, so
 * the second call must also undo what the first one set.
 */
package ru.gardetra.sbis.news

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common_views.sbisview.SbisTitleView
import ru.gardetra.sbis.news.adapter.binding.setEstimationRatingData
import ru.gardetra.sbis.news.adapter.binding.setToolbarTitle
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel

@RunWith(RobolectricTestRunner::class)
class NewsBindingAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cardToolbarShowsFirstRecipientWithHiddenCountAndFallsBackToHeader() {
        val title = SbisTitleView(context)
        // Three listed recipients with two hidden: the title shows the first name and +4, which is
        // the two other listed names plus the two hidden ones.
        title.setToolbarTitle(NewsToolbarVM(header = "Кафе", subHeader = "вчера",
            recipients = listOf("Анна", "Борис", "Вера"), hiddenRecipientsCount = 2))
        assertEquals("Анна +4", title.titleTextView.text.toString())
        assertEquals("вчера", title.subTitleTextView.text.toString())

        // With no recipients the header becomes the title. With no subheader given, the subtitle,
        // which showed text before, must now be GONE.
        title.setToolbarTitle(NewsToolbarVM(header = "Кафе", recipients = emptyList()))
        assertEquals("Кафе", title.titleTextView.text.toString())
        assertEquals(View.GONE, title.subTitleTextView.visibility)
    }

    @Test
    fun ratingPanelShowsEstimationButtonOnlyWhenEstimationIsAllowed() {
        val panel = SocnetDynamicRatingPanel(context)
        // The first data allows estimation and shows the button. The second is built without
        // isCanEstimation and must hide the button again.
        panel.setEstimationRatingData(SocnetRatingData("1", viewsCount = 5, isCanEstimation = true))
        assertEquals(View.VISIBLE, panel.estimationButton.visibility)
        panel.setEstimationRatingData(SocnetRatingData("1"))
        assertEquals(View.GONE, panel.estimationButton.visibility)
    }
}
