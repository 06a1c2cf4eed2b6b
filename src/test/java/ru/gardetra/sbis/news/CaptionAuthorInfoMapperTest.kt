/*
 * Checks how CaptionAuthorInfoMapperImpl.apply builds a news author line from a left caption, an
 * optional right caption and a flag. It compares both the resulting text and the span types placed
 * on it.
 */
package ru.gardetra.sbis.news

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapperImpl
import ru.gardetra.sbis.news.view.richtext.EllipsizeHalfMiddleSpan
import ru.gardetra.sbis.news.view.richtext.ForegroundColorMutableSpan
import ru.gardetra.sbis.news.view.richtext.ForegroundColorReplacementSpan
import ru.gardetra.sbis.socnet.generated.Caption

@RunWith(RobolectricTestRunner::class)
class CaptionAuthorInfoMapperTest {

    private val mapper = CaptionAuthorInfoMapperImpl(RuntimeEnvironment.getApplication())

    @Test
    fun authorLineShowsRightCaptionInsteadOfSubheaderAndSubheaderAloneWithoutLeftHeader() {
        val call = SbisMobileIcon.Icon.smi_PlayVideoCall.character
        // The left header has spaces around it and a subheader. The expected line is the trimmed
        // name, the call icon character and the right caption, with the subheader left out,
        // carrying one middle-ellipsis span and one colour-replacement span.
        val both = mapper.apply(Caption(" Иван ", "сотрудник"), Caption("Пётр"), false)
        assertEquals("Иван $call Пётр", both.toString())
        assertEquals(1, both.getSpans(0, both.length, EllipsizeHalfMiddleSpan::class.java).size)
        assertEquals(1, both.getSpans(0, both.length, ForegroundColorReplacementSpan::class.java).size)

        // With an empty left header the subheader is shown on its own, and it carries at least one
        // mutable colour span.
        val onlySub = mapper.apply(Caption("", "сотрудник"), Caption("Пётр"), false)
        assertEquals("сотрудник", onlySub.toString())
        assertTrue(onlySub.getSpans(0, onlySub.length, ForegroundColorMutableSpan::class.java).isNotEmpty())

        // Автодокумент: вместо имени иконка, подзаголовок не показывается
        val auto = mapper.apply(Caption("Иван", "сотрудник"), null, true)
        // With the flag set and no right caption, the whole line is the auto-document icon
        // character.
        assertEquals(SbisMobileIcon.Icon.smi_AutoDoc.character.toString(), auto.toString())
    }
}
