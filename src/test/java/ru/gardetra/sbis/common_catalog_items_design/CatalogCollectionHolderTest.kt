/*
 * Binds catalog menu elements into CatalogCollectionHolder over a plain FrameLayout and checks the
 * resulting CatalogCardView. The checks cover the price split into whole and fraction parts with
 * the currency sign, the subtitle taken from the unit or the duration, and the cart button states.
 * They also cover what the cart button and card clicks publish on the two subjects given to the
 * holder.
 */
package ru.gardetra.sbis.common_catalog_items_design

import android.view.View
import android.widget.FrameLayout
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemElement
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardView
import ru.gardetra.sbis.common_catalog_items_design.catalog_collection.CatalogCollectionHolder

@RunWith(RobolectricTestRunner::class)
class CatalogCollectionHolderTest {

    /**
     * The holder publishes card click parameters and count changes on these subjects, and the
     * tests observe them.
     */
    private val clicks = PublishSubject.create<CatalogClickParams>()
    private val counts = PublishSubject.create<MenuListClickModel>()

    private fun bind(element: MenuListItemElement): CatalogCardView {
        // The flag true and the numbers 3 and 5 passed here come back in both published models,
        // and "₽" is shown after the fraction.
        val holder = CatalogCollectionHolder(FrameLayout(RuntimeEnvironment.getApplication()), clicks, counts, true, 3, 5, currencySign = "₽")
        holder.bind(element)
        return holder.itemView as CatalogCardView
    }

    @Test
    fun cardShowsSplitPriceAndSendsCountAndClickParams() {
        // Test observers are attached before any click, because a PublishSubject does not replay
        // earlier values.
        val countsSeen = counts.test()
        val clicksSeen = clicks.test()

        val card = bind(MenuListItemElement("n1", "Латте", 1234.5, 0, CategoryType.GOODS, unit = "шт"))

        // The price 1234.5 shows as "1 234", with a space between the thousands, and ".50 ₽" for
        // the fraction.
        assertEquals("1 234", card.cartButton.commonCatalogItemsDesignCartButtonPrice.text.toString())
        assertEquals(".50 ₽", card.cartButton.commonCatalogItemsDesignCartButtonPriceFraction.text.toString())
        assertEquals("шт", card.subtitleView.text.toString())
        card.cartButton.commonCatalogItemsDesignCartButtonMainButton.performClick()
        card.performClick()
        // The element's count of 0 goes out as 1 after the cart button click.
        countsSeen.assertValue(MenuListClickModel("n1", 1, false, 3, 5))
        clicksSeen.assertValue(CatalogClickParams(3, 5, true, "n1"))
    }

    @Test
    fun giftCertificateCannotBeOrderedAndInOrderItemShowsTheCounter() {
        val gift = bind(MenuListItemElement("g1", "Сертификат", 1000.0, 2, CategoryType.GIFT_CERTIFICATE))
        // A gift certificate's cart button container is hidden.
        assertEquals(View.GONE, gift.cartButton.commonCatalogItemsDesignCartButtonMainContainer.visibility)

        // A count of 2 in the element makes the counter show.
        val inOrder = bind(MenuListItemElement("n2", "Чай", 100.0, 2, CategoryType.GOODS, durationDoubleValue = 90.7))
        assertEquals(View.VISIBLE, inOrder.cartButton.commonCatalogItemsDesignCartButtonCountContainer.visibility)
        assertEquals("2", inOrder.cartButton.commonCatalogItemsDesignCartButtonCountTitle.text.toString())
        // The duration 90.7 is shown as "1 ч 30 мин", matching 90 minutes with the fraction
        // dropped.
        assertEquals("1 ч 30 мин", inOrder.subtitleView.text.toString())
    }

    /** Цена 99.999 на карточке показана как 100.00, а не 99.00. */
    @Test
    fun priceWithThreeDecimalsRoundsUpToWholeRuble() {
        val card = bind(MenuListItemElement("n3", "Кофе", 99.999, 0, CategoryType.GOODS))

        assertEquals("100", card.cartButton.commonCatalogItemsDesignCartButtonPrice.text.toString())
        assertEquals(".00 ₽", card.cartButton.commonCatalogItemsDesignCartButtonPriceFraction.text.toString())
    }
}
