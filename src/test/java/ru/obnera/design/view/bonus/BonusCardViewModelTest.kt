/*
 * Checks BonusCardViewModel subclasses. A CumulativeGift must expose the values passed to it and
 * come back equal to itself after a Parcel round trip. A Course built from five values must get
 * the SMALL image position, an empty full description and an icon res id of -1.
 */
package ru.obnera.design.view.bonus

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnera.models.model.discountcard.DiscountImagePositionType

@RunWith(RobolectricTestRunner::class)
class BonusCardViewModelTest {

    @Test
    fun cardKeepsItsOwnValuesThroughParcel() {
        val card: BonusCardViewModel = BonusCardViewModel.CumulativeGift(
            title = "Подарок", shortDescription = "кратко", fullDescription = "полно",
            imageDetails = "details.png", imageDetailsPosition = DiscountImagePositionType.FULL,
            image = "card.png", imagePosition = DiscountImagePositionType.SMALL, iconDetailsResId = 7,
            cardBonusList = arrayListOf(BonusViewModel("от 1000 ₽", "5%", isReached = true)), cardProgressValue = 40,
            fullBonusList = arrayListOf(), fullProgressValue = 10
        )
        assertEquals("card.png", card.image)
        assertEquals(DiscountImagePositionType.FULL, card.imageDetailsPosition)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(card, 0)
        // Rewinds to the start; otherwise reading would begin after the written data.
        parcel.setDataPosition(0)
        // The class loader is passed so the concrete subclass can be resolved while reading.
        val restored = parcel.readParcelable<BonusCardViewModel>(BonusCardViewModel::class.java.classLoader)
        parcel.recycle()
        // The round trip must yield a card equal to the original.
        assertEquals(card, restored)
    }

    @Test
    fun courseFallsBackToBaseDefaults() {
        val course = BonusCardViewModel.Course("Курс", "кратко", "course.png", "группа", "5 лекций")
        assertEquals(DiscountImagePositionType.SMALL, course.imagePosition)
        assertEquals("", course.fullDescription)
        assertEquals(-1, course.iconDetailsResId)
    }
}
