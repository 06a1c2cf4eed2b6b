/*
 * Opens the review details card inside the real main activity the way a purchase opens it, after
 * seeding the review into LocalReviewManager. The tests check what the card shows, what its more
 * menu offers and where its purchase link leads. Each test stores its review under reviewUuid and
 * the card is created from that id, so the stored review and the opened card must agree. IO work
 * runs on the trampoline so loads finish synchronously, and tearDown resets the static store, the
 * analytics recorder and the Rx hooks between tests.
 */
package ru.gardetra.sbis.showcase.review_details

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.testing.startOnline
import ru.evlaria.clients.common.generated.PurchaseService
import ru.evlaria.review.design.rating_bar_view.BaseRatingBar
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.reviews.generated.LocalReviewManager
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment
import ru.melrano.mobile.clickstream.AppMetricaDataSender
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.Purchase
import ru.evlaria.clients.brand.sushitaym.R as MainR

@RunWith(RobolectricTestRunner::class)
class ReviewDetailsCardTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own id.
     */
    private val reviewUuid = UUID.randomUUID()

    @Before
    fun setUp() {
        // With IO work on the trampoline, the card's loading completes during commitNow and the
        // looper idle, before any assertion runs.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Both are used through class-level calls here, so their state outlives a single test;
        // resetting keeps one test's reviews and events out of the next.
        LocalReviewManager.reset()
        AppMetricaDataSender.reset()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** Карточка отзыва [review], открытая в приложении так, как её открывает покупка. */
    private fun openCard(review: ReviewDto, activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): ReviewDetailsFragment {
        // The review is stored first so it is present by the time the card looks it up by
        // reviewUuid.
        LocalReviewManager.addReview(review)
        val fragment = activity.createReviewDetailsFragment(reviewUuid, "") as ReviewDetailsFragment
        // replace puts the card into the main content container. commitNow plus the looper idle
        // lets its loading run before the fragment is returned.
        activity.supportFragmentManager.beginTransaction().replace(MainR.id.main_content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun cardInTheAppShowsTheReviewWithItsRealDatesAndReportsTheOpening() {
        // Calendar months are zero-based, which is why Calendar.MARCH is used rather than 3. The
        // displayed date must begin with this value's day, month and year.
        val date = GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).time
        val view = openCard(ReviewDto(
            reviewUuid, "Вкусно и быстро", 4, authorName = "Анна", date = date, companyName = "Кофейня",
            saleId = 7L, attachments = arrayListOf("Фото.jpg"), isMy = true
        )).requireView()

        assertTrue(view.findViewById<TextView>(R.id.review_details_date).text.startsWith("05.03.2024"))
        // Даты покупки платформа не прислала: пусто, а не 01.01.1970.
        assertEquals("", view.findViewById<TextView>(R.id.review_details_purchase_date).text.toString())
        // Opening the card must send exactly one analytics event, and it must be the review
        // details open event.
        assertEquals(listOf(Event.REVIEW_DETAILS_OPEN.getKey()), AppMetricaDataSender.events.map { it.name })
        assertEquals("Вкусно и быстро", view.findViewById<TextView>(R.id.review_details_detail).text.toString())
        assertEquals(4, view.findViewById<BaseRatingBar>(R.id.review_details_rating).rating)
        // The single attachment becomes a single child of the gallery.
        assertEquals(1, view.findViewById<ViewGroup>(R.id.review_details_gallery).childCount)
        // The progress indicator must be hidden once loading has finished.
        assertEquals(View.GONE, view.findViewById<View>(R.id.review_details_loading_progress).visibility)
    }

    @Test
    fun ownAnsweredReviewOffersHideAndConfirmedHideDeletesIt() {
        val fragment = openCard(ReviewDto(reviewUuid, "Долго", 2, answer = "Исправимся", isMy = true))

        // Свой отзыв с ответом компании нельзя удалить: в меню «Изменить» и «Скрыть»,
        // «Скрыть» спрашивает своим текстом, подтверждение снимает отзыв.
        fragment.presenter.onMoreClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the menu pane was not shown, or was shown more than once.
        val pane = fragment.childFragmentManager.fragments.filterIsInstance<BottomSelectionPane>().single()
        val options = pane.requireView() as ViewGroup
        // The labels are read as TextViews in child order, so the options must be the pane's
        // direct children.
        assertEquals(listOf("Изменить", "Скрыть"), (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() })
        // Index 1 is Hide, per the order checked above.
        options.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The confirmation is expected as the only SbisContainerImpl among the card's child
        // fragments.
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<SbisContainerImpl>().single()
        assertTrue(dialog.requireView().findText(fragment.getString(R.string.review_details_more_hide_msg)))
        // The YES button is delivered straight to the fragment's button callback instead of being
        // tapped in the dialog.
        fragment.onButtonClick(null, ConfirmationButtonId.YES.toString(), dialog)
        shadowOf(Looper.getMainLooper()).idle()
        // A null read means the confirmed hide removed the review from the local store.
        assertNull(LocalReviewManager().read(reviewUuid, null))
    }

    @Test
    fun purchaseOfTheReviewOpensFromTheCardInTheApp() {
        val saleUuid = UUID.randomUUID()
        val companyUuid = UUID.randomUUID()
        // The sale is registered with saleId 41 and linked to reviewUuid, matching the saleId and
        // companyUuid of the review opened below.
        PurchaseService.addSale(saleUuid, companyUuid, 41L, Purchase(companyName = "Кофейня"), reviewUuid = reviewUuid)
        // The main-thread scheduler also becomes the trampoline here, so the purchase lookup and
        // navigation finish by the time the looper is idled. tearDown resets this hook.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // startOnline supplies the activity for this test instead of openCard's default one.
        val activity = startOnline()

        // The card is opened in the same activity, so the purchase screen is expected to take its
        // place in main_content.
        openCard(ReviewDto(reviewUuid, "Вкусно", 5, companyUuid = companyUuid, companyName = "Кофейня", saleId = 41L), activity)
            .presenter.onPurchaseClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Покупка открывается в контейнере главного экрана, над графом деталей покупки.
        val purchase = activity.supportFragmentManager.findFragmentById(MainR.id.main_content)
        assertTrue(purchase is PurchaseDetailsFragment)
        assertTrue(purchase!!.requireView().findText("Кофейня"))
    }

    /**
     * Walks the view tree depth first and matches a TextView or SbisTextView whose text equals the
     * given text exactly. Groups search their children, and any other leaf gives false.
     */
    private fun View.findText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is SbisTextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).findText(text) }
        else -> false
    }
}
