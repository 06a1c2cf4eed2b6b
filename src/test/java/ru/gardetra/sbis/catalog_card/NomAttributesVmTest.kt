/*
 * Checks two behaviours of attribute rows on the card. First, the expand flag toggles in memory
 * but does not travel through a Parcel, so a restored row starts collapsed and still equals the
 * original. Second, RichText equality and hash code depend only on the characters of the text, not
 * on its spans.
 */
package ru.gardetra.sbis.catalog_card

import android.os.Parcel
import android.text.SpannableString
import android.text.style.StyleSpan
import android.graphics.Typeface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.catalog_common.view.ParcelableSbisString

@RunWith(RobolectricTestRunner::class)
class NomAttributesVmTest {

    @Test
    fun expandedRowTogglesAndComesBackCollapsedFromParcel() {
        val row: NomAttributesVm = NomAttributesVm.Text(ParcelableSbisString.Value("Страна"), "Россия", isSubItem = true)
        // The row starts collapsed, so one call opens it.
        row.changeExpand()
        assertTrue(row.expand.get())

        val parcel = Parcel.obtain()
        parcel.writeParcelable(row, 0)
        // The read position must be rewound to 0 before reading, or readParcelable would start
        // past the written bytes.
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<NomAttributesVm>(NomAttributesVm::class.java.classLoader)!!
        parcel.recycle()

        // The original is expanded and the copy is not, yet they are equal, so expand takes no
        // part in equals.
        assertEquals(row, restored)
        assertFalse(restored.expand.get())
        // Two calls bring the row back to collapsed, which shows that changeExpand flips the flag
        // rather than setting it.
        restored.changeExpand()
        restored.changeExpand()
        assertFalse(restored.expand.get())
    }

    @Test
    fun richTextComparesByCharactersNotStyling() {
        val name = ParcelableSbisString.Value("Описание")
        // The bold span covers characters 0 to 7, the first word.
        val styled = SpannableString("Зелёный чай").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 7, 0) }
        val plain = NomAttributesVm.RichText(name, "Зелёный чай")

        assertEquals(plain, NomAttributesVm.RichText(name, styled))
        // Equal objects must share a hash code, so spans must stay out of hashCode too.
        assertEquals(plain.hashCode(), NomAttributesVm.RichText(name, styled).hashCode())
        assertNotEquals(plain, NomAttributesVm.RichText(name, "Чёрный чай"))
    }
}
