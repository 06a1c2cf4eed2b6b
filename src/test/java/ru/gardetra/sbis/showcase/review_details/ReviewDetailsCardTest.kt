package ru.gardetra.sbis.showcase.review_details

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.review.design.rating_bar_view.BaseRatingBar
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.UserReaction
import ru.gardetra.sbis.showcase.review_details.di.ReviewDetailsComponent
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.obnera.models.model.ReviewDetailsTitleAction
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ReviewDetailsCardTest {

    private val reviewUuid = UUID.randomUUID()
    private val deleted = mutableListOf<UUID>()
    private lateinit var review: ReviewDto
    private lateinit var pluginComponent: ReviewDetailsComponent

    /** Команды отзывов платформы: отдают [review] и запоминают удалённые. */
    private val commands = object : ReviewCommandProvider {
        override fun read(uuid: UUID, ido: String?): ReviewDto? = review.takeIf { it.uuid == uuid }
        override fun delete(uuid: UUID): Boolean = deleted.add(uuid)
        override fun setReaction(uuid: UUID, reaction: UserReaction) = Unit
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        pluginComponent = ReviewDetailsPlugin.singletonComponent
        ReviewDetailsPlugin.singletonComponent = object : ReviewDetailsComponent {
            override fun getContext(): Context = pluginComponent.getContext()
            override fun getReviewCommandProvider(): ReviewCommandProvider = commands
            override fun getLoginInterface(): LoginInterface? = null
        }
    }

    @After
    fun tearDown() {
        ReviewDetailsPlugin.singletonComponent = pluginComponent
        RxJavaPlugins.reset()
    }

    private fun openCard(): ReviewDetailsFragment {
        val feature = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(ReviewDetailsFeature::class.java)!!
        val fragment = feature.createReviewDetailsFragment(
            reviewUuid, "", ReviewDetailsTitleAction.OPEN_COMPANY, ReviewDetailsTitleAction.BACK
        ) as ReviewDetailsFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun cardFromThePluginShowsTheLoadedReview() {
        review = ReviewDto(
            reviewUuid, "Вкусно и быстро", 4, authorName = "Анна", companyName = "Кофейня",
            attachments = arrayListOf("Фото.jpg")
        )
        val view = openCard().requireView()

        assertEquals("Анна", view.findViewById<TextView>(R.id.review_details_author_name).text.toString())
        assertEquals("Вкусно и быстро", view.findViewById<TextView>(R.id.review_details_detail).text.toString())
        assertEquals(4, view.findViewById<BaseRatingBar>(R.id.review_details_rating).rating)
        assertEquals(1, view.findViewById<ViewGroup>(R.id.review_details_gallery).childCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.review_details_loading_progress).visibility)
    }

    @Test
    fun ownAnsweredReviewOffersHideAndConfirmedHideDeletesIt() {
        review = ReviewDto(reviewUuid, "Долго", 2, answer = "Исправимся", isMy = true)
        val fragment = openCard()

        // Свой отзыв с ответом компании нельзя удалить: в меню «Изменить» и «Скрыть»,
        // «Скрыть» спрашивает своим текстом, подтверждение снимает отзыв.
        fragment.presenter.onMoreClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pane = fragment.childFragmentManager.fragments.filterIsInstance<BottomSelectionPane>().single()
        val options = pane.requireView() as ViewGroup
        assertEquals(listOf("Изменить", "Скрыть"), (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() })
        options.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<SbisContainerImpl>().single()
        assertTrue(dialog.requireView().findText(fragment.getString(R.string.review_details_more_hide_msg)))
        fragment.onButtonClick(null, ConfirmationButtonId.YES.toString(), dialog)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(reviewUuid), deleted)
    }

    private fun View.findText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is SbisTextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).findText(text) }
        else -> false
    }
}
