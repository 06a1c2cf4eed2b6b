/*
 * Robolectric tests of writing and editing a review after a purchase. Each test logs in a test
 * account, records a sale in PurchaseService and opens it with openPurchaseInTheApp. It then
 * drives the AddReviewFragment form, whose RatingBar, EditText and single Button are found by type
 * among the children of its root view. Sending switches main_content to a ReviewDetailsFragment;
 * the second test also edits the review from the card's more menu and reads it back from
 * LocalReviewManager.
 */
package ru.gardetra.sbis.showcase

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import ru.evlaria.clients.brand.testing.click
import ru.evlaria.clients.brand.testing.shown
import ru.evlaria.clients.brand.testing.openPurchaseInTheApp
import ru.evlaria.clients.common.generated.PurchaseService
import ru.evlaria.review.design.rating_bar_view.BaseRatingBar
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.reviews.generated.LocalReviewManager
import ru.gardetra.sbis.reviews.generated.ReviewFilter
import ru.gardetra.sbis.showcase.review_creator.R
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment
import ru.obnera.models.model.Purchase
import ru.evlaria.clients.brand.sushitaym.R as MainR

@RunWith(RobolectricTestRunner::class)
class AddReviewScreenTest {

    @get:Rule
    val schedulers = TrampolineSchedulersRule()

    @After
    fun tearDown() {
        // Stored reviews and the login persist in LocalReviewManager and AuthService between
        // tests, so both are cleared after each one.
        LocalReviewManager.reset()
        AuthService.instance().logout()
    }

    @Test
    fun reviewWrittenAfterAPurchaseIsSavedAndShownInTheCard() {
        AuthService.instance().apply { addAccount("anna", "Secret12"); login("anna", "Secret12") }
        PurchaseService.addSale(UUID.randomUUID(), UUID.randomUUID(), 23L, Purchase(companyName = "Кофейня"))
        val activity = openPurchaseInTheApp(23L)
        // The purchase must open straight into the review creator in main_content; the cast fails
        // if another screen is there.
        val creator = activity.supportFragmentManager.findFragmentById(MainR.id.main_content) as AddReviewFragment
        val form = creator.requireView() as ViewGroup
        // Controls are matched by type among the direct children, so each kind must appear exactly
        // once for single() to pass.
        val views = (0 until form.childCount).map { form.getChildAt(it) }

        // Без оценки отзыв не уходит.
        views.filterIsInstance<Button>().single().performClick()
        assertEquals(activity.getString(R.string.review_creator_need_rating), ShadowToast.getTextOfLatestToast())

        // Calls the bar's change listener directly with 5 stars and fromUser set to true, so the
        // fragment's handler records the rating.
        views.filterIsInstance<RatingBar>().single().apply { onRatingBarChangeListener.onRatingChanged(this, 5f, true) }
        // The surrounding spaces are expected to be trimmed: the card shows "Очень вкусно" without
        // them.
        views.filterIsInstance<EditText>().single().setText("  Очень вкусно  ")
        views.filterIsInstance<Button>().single().performClick()
        // Idling lets the save and the switch to the card finish before main_content is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Отзыв сохранён контроллером отзывов и открыт в карточке.
        val card = activity.supportFragmentManager.findFragmentById(MainR.id.main_content) as ReviewDetailsFragment
        val view = card.requireView()
        assertEquals("Очень вкусно", view.findViewById<TextView>(MainR.id.review_details_detail).text.toString())
        assertEquals(5, view.findViewById<BaseRatingBar>(MainR.id.review_details_rating).rating)
        assertTrue(view.findViewById<TextView>(MainR.id.review_details_date).text.isNotEmpty())
    }

    /** Оставить в открытом экране создания отзыва [stars] звёзд и текст [text] (null - текст как есть). */
    private fun send(activity: FragmentActivity, stars: Int, text: String?) {
        val form = (activity.supportFragmentManager.findFragmentById(MainR.id.main_content) as AddReviewFragment).requireView() as ViewGroup
        val views = (0 until form.childCount).map { form.getChildAt(it) }
        views.filterIsInstance<RatingBar>().single().apply { onRatingBarChangeListener.onRatingChanged(this, stars.toFloat(), true) }
        // A null text leaves the EditText untouched, so an edit keeps the text loaded into the
        // form.
        text?.let(views.filterIsInstance<EditText>().single()::setText)
        views.filterIsInstance<Button>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reviewEditedFromItsCardIsStoredAndShownWithTheSaleDetails() {
        AuthService.instance().apply { addAccount("anna", "Secret12"); login("anna", "Secret12") }
        // GregorianCalendar months are zero-based; Calendar.MARCH, day 7 at 19:45 must show on the
        // card as "07.03.2025" and "19:45".
        val bought = GregorianCalendar(2025, Calendar.MARCH, 7, 19, 45).time
        PurchaseService.addSale(UUID.randomUUID(), UUID.randomUUID(), 24L, Purchase(companyName = "Кофейня", date = bought, sum = BigDecimal("590.50")))
        val activity = openPurchaseInTheApp(24L)
        send(activity, 3, "Неплохо")
        val card = activity.supportFragmentManager.findFragmentById(MainR.id.main_content) as ReviewDetailsFragment
        // Отзыв о продаже хранит её дату, время, сумму и компанию.
        val sale = listOf("Кофейня", "07.03.2025", "19:45", "590", ".50 ₽")
        // The sum 590.50 is expected split into "590" and ".50 ₽". Each expected text must be
        // among those shown in the card, and the failure message lists them.
        sale.forEach { assertTrue("$it in ${shown(card.requireView())}", it in shown(card.requireView())) }

        // ⋮ → Изменить: создание открывается с прежними оценкой и текстом; новая оценка сохраняется с прежним текстом.
        card.presenter.onMoreClick()
        // Idling lets the menu pane appear in the card's child fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
        card.childFragmentManager.fragments.filterIsInstance<BottomSelectionPane>().single().requireView().click("Изменить")
        val creator = (activity.supportFragmentManager.findFragmentById(MainR.id.main_content) as AddReviewFragment).requireView() as ViewGroup
        val form = (0 until creator.childCount).map(creator::getChildAt)
        assertEquals(3f to "Неплохо", form.filterIsInstance<RatingBar>().single().rating to form.filterIsInstance<EditText>().single().text.toString())
        send(activity, 5, null)

        // After sending, main_content must hold the very card the edit started from, now showing 5
        // stars.
        assertSame(card, activity.supportFragmentManager.findFragmentById(MainR.id.main_content))
        assertEquals(5, card.requireView().findViewById<BaseRatingBar>(MainR.id.review_details_rating).rating)
        (sale + "Неплохо").forEach { assertTrue("$it in ${shown(card.requireView())}", it in shown(card.requireView())) }
        // Reads reviews with the my flag set; single() requires that the edit replaced the first
        // review rather than adding a second.
        val stored = LocalReviewManager().list(ReviewFilter().apply { my = true }).result.single()
        // The stored sale date must be the same instant the purchase was created with.
        assertEquals(Triple(5, "Неплохо", bought), Triple(stored.rating, stored.text, stored.saleDate))
    }
}
