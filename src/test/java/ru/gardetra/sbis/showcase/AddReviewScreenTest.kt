package ru.gardetra.sbis.showcase

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import ru.evlaria.clients.brand.testing.openPurchaseInTheApp
import ru.evlaria.clients.common.generated.PurchaseService
import ru.evlaria.review.design.rating_bar_view.BaseRatingBar
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.reviews.generated.LocalReviewManager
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
        LocalReviewManager.reset()
        AuthService.instance().logout()
    }

    @Test
    fun reviewWrittenAfterAPurchaseIsSavedAndShownInTheCard() {
        AuthService.instance().apply { addAccount("anna", "Secret12"); login("anna", "Secret12") }
        PurchaseService.addSale(UUID.randomUUID(), UUID.randomUUID(), 23L, Purchase(companyName = "Кофейня"))
        val activity = openPurchaseInTheApp(23L)
        val creator = activity.supportFragmentManager.findFragmentById(MainR.id.main_content) as AddReviewFragment
        val form = creator.requireView() as ViewGroup
        val views = (0 until form.childCount).map { form.getChildAt(it) }

        // Без оценки отзыв не уходит.
        views.filterIsInstance<Button>().single().performClick()
        assertEquals(activity.getString(R.string.review_creator_need_rating), ShadowToast.getTextOfLatestToast())

        views.filterIsInstance<RatingBar>().single().apply { onRatingBarChangeListener.onRatingChanged(this, 5f, true) }
        views.filterIsInstance<EditText>().single().setText("  Очень вкусно  ")
        views.filterIsInstance<Button>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Отзыв сохранён контроллером отзывов и открыт в карточке.
        val card = activity.supportFragmentManager.findFragmentById(MainR.id.main_content) as ReviewDetailsFragment
        val view = card.requireView()
        assertEquals("Очень вкусно", view.findViewById<TextView>(MainR.id.review_details_detail).text.toString())
        assertEquals(5, view.findViewById<BaseRatingBar>(MainR.id.review_details_rating).rating)
        assertTrue(view.findViewById<TextView>(MainR.id.review_details_date).text.isNotEmpty())
    }
}
