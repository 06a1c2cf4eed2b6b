/*
 * Robolectric tests for catalog display helpers. They cover how a formatted sum is styled with
 * spans, how empty-data states turn into stub view visibility and stub content, the titles of
 * marked production types and groups, and search highlighting in SbisTextView, both set and
 * cleared. Each test builds its own views or values from the application context. No state is
 * shared between tests.
 */
package ru.gardetra.sbis.catalog_common

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.commonstorekeeper.setSearchText
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase

@RunWith(RobolectricTestRunner::class)
class CatalogUiHelpersTest {

    /**
     * A getter, so each access reads the Robolectric application of the current test run instead
     * of holding one from construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun sumIsFormattedWithSmallColouredKopecks() {
        // formatSum(1234.5) must give "1 234,50". That string is styled by formatNumberDecimal
        // with colour 0x123456, and the result is cast to Spanned so its spans can be read back.
        val text = formatNumberDecimal(TextFormatUtils.formatSum(1234.5), 0x123456) as Spanned

        assertEquals("1 234,50", text.toString())
        // In "1 234,50" index 5 is the comma and index 6 is the first kopeck digit. So the size
        // span starts only at the digits, while the colour span below starts at the separator.
        assertEquals(6, text.getSpanStart(text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()))
        assertEquals(5, text.getSpanStart(text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()))
    }

    @Test
    fun stubBindingShowsOverriddenMessageAndHidesForHidden() {
        val stub = StubView(context)

        // The same StubView is reused. Empty with a message resource must make it VISIBLE, and
        // Hidden must then switch it to GONE.
        stub.stubView(ViewModelArch.EmptyData.Empty, R.string.catalog_common_mp_beer_name, null)
        assertEquals(View.VISIBLE, stub.visibility)
        stub.stubView(ViewModelArch.EmptyData.Hidden, null, null)
        assertEquals(View.GONE, stub.visibility)

        // The message override must win, while emptyDescription = 0 must fall back to the details
        // text of StubViewCase.NO_FILTER_RESULTS.
        val content = ViewModelArch.EmptyData.Empty.toStorekeeperStubCase(
            StorekeeperOverrideStubCaseData(emptyMessage = R.string.catalog_common_mp_beer_name, emptyDescription = 0)
        ) as ImageStubContent
        assertEquals(R.string.catalog_common_mp_beer_name, content.messageRes)
        assertEquals(StubViewCase.NO_FILTER_RESULTS.detailsRes, content.detailsRes)
        // Hidden produces no stub case at all, not an empty one.
        assertNull(ViewModelArch.EmptyData.Hidden.toStorekeeperStubCase())
    }

    @Test
    fun errorStubCarriesItsMessageAsDetails() {
        // The error case must always produce content (hence !!), and the error text becomes its
        // details.
        val content = ViewModelArch.EmptyData.Error("Сервер недоступен").toStorekeeperStubCase()!!

        assertEquals("Сервер недоступен", content.details)
    }

    @Test
    fun kitSetAndGroupsHaveTheirOwnTitles() {
        // Titles are resource ids, resolved through the context so the real string resources are
        // checked.
        assertEquals("Комплект", context.getString(MarkedProductionType.KIT.getTitle()!!))
        assertEquals("Набор", context.getString(MarkedProductionType.SET.getTitle()!!))
        // Groups need only distinct titles, while INVALID has none.
        assertNotEquals(MarkedProductionGroup.TITAN.getTitle(), MarkedProductionGroup.TOYS.getTitle())
        assertNull(MarkedProductionGroup.INVALID.getTitle())
    }

    @Test
    fun searchHighlightIgnoresCaseAndYoAndCoversWholeMatch() {
        val view = SbisTextView(context)
        view.text = "Кофе в Зёрнах"

        // The query "зерн" is lowercase and uses "е", while the text has a capital "З" and "ё".
        // "Кофе в " is 7 characters, so "Зёрн" covers indices 7 to 10 and the exclusive span end
        // is 11.
        view.setSearchText("зерн", null)

        val text = view.text as Spanned
        val span = text.getSpans(0, text.length, BackgroundColorSpan::class.java).single()
        assertEquals(7, text.getSpanStart(span))
        assertEquals(11, text.getSpanEnd(span))
    }

    /** Поиск стёрли: в названии товара больше нет подсветки найденного. */
    @Test
    fun clearingSearchRemovesHighlight() {
        val view = SbisTextView(context)
        view.text = "Кофе в Зёрнах"
        view.setSearchText("зерн", null)

        // An empty query must drop the highlight and leave the text itself unchanged.
        view.setSearchText("", null)

        val text = view.text
        assertEquals("Кофе в Зёрнах", text.toString())
        // After clearing, the text may no longer be Spanned, so the safe cast with a default of 0
        // covers both outcomes.
        assertEquals(0, (text as? Spanned)?.getSpans(0, text.length, BackgroundColorSpan::class.java)?.size ?: 0)
    }
}
