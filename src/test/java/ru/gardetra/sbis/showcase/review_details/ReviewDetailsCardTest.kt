package ru.gardetra.sbis.showcase.review_details

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.plugins.RxAndroidPlugins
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.evlaria.clients.brand.application.BrandApplication
import ru.evlaria.review.design.rating_bar_view.BaseRatingBar
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.common.generated.PurchaseService
import ru.evlaria.review.impl.ReviewImplPlugin
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.reviews.generated.ReviewFilter
import ru.gardetra.sbis.reviews.generated.ReviewManager
import ru.gardetra.sbis.reviews.generated.UserReaction
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.evlaria.clients.brand.sushitaym.R as MainR
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ReviewDetailsCardTest {

    private val reviewUuid = UUID.randomUUID()
    private val deleted = mutableListOf<UUID>()
    private lateinit var review: ReviewDto
    private lateinit var platformReviews: () -> ReviewManager

    /** Контроллер отзывов платформы (нативный, в тестах его нет): отдаёт [review] и запоминает удалённые. */
    private inner class Reviews : ReviewManager() {
        override fun read(uuid: UUID?, ido: String?): ReviewDto? = review.takeIf { it.uuid == uuid }
        override fun delete(uuid: UUID): Boolean = deleted.add(uuid)
        override fun setLike(uuid: UUID, reaction: UserReaction) = Unit
        override fun list(f: ReviewFilter) = unused()
        override fun refresh(f: ReviewFilter) = unused()
        override fun readAsync(uuid: UUID?, ido: String?) = unused()
        override fun create(combinedId: String) = unused()
        override fun create(groupUuid: UUID, saleId: Long) = unused()
        override fun update(review: ReviewDto) = unused()
        override fun getReviewUnreadCount(groupUuid: UUID?) = unused()
        override fun markAnswerAsRead(uuid: UUID) = unused()
        override fun chainRating(parentCompanyId: Int, groupUuid: UUID) = unused()
        override fun isWithoutPublish(groupUuid: UUID) = unused()
        override fun reviewRefreshed() = unused()
        override fun dataRefreshed() = unused()
        override fun reviewUnreadCountRefreshed() = unused()
        override fun chainRatingRefreshed() = unused()
        private fun unused(): Nothing = throw AssertionError("not used by the review card")
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        platformReviews = ReviewImplPlugin.reviewManager
        val reviews = Reviews()
        ReviewImplPlugin.reviewManager = { reviews }
    }

    @After
    fun tearDown() {
        ReviewImplPlugin.reviewManager = platformReviews
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun openCard(activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()): ReviewDetailsFragment {
        val feature = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(ReviewDetailsFeature::class.java)!!
        val fragment = feature.createReviewDetailsFragment(
            reviewUuid, "", ReviewDetailsTitleAction.OPEN_COMPANY, ReviewDetailsTitleAction.BACK
        ) as ReviewDetailsFragment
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

    @Test
    fun purchaseOfTheReviewOpensFromTheCardInTheApp() {
        val saleUuid = UUID.randomUUID()
        val companyUuid = UUID.randomUUID()
        PurchaseService.addSale(saleUuid, companyUuid, 41L, Purchase(companyName = "Кофейня"), reviewUuid = reviewUuid)
        review = ReviewDto(reviewUuid, "Вкусно", 5, companyUuid = companyUuid, companyName = "Кофейня", saleId = 41L)
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)

        openCard(activity).presenter.onPurchaseClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Покупка открывается в контейнере главного экрана, над графом деталей покупки.
        val purchase = activity.supportFragmentManager.findFragmentById(MainR.id.main_content)
        assertTrue(purchase is PurchaseDetailsFragment)
        assertTrue(purchase!!.requireView().findText("Кофейня"))
    }

    private fun View.findText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is SbisTextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).findText(text) }
        else -> false
    }
}
