/*
 * Checks the phone formatter's region-aware masks and two prefix predicates. format chooses a mask
 * from the leading digits. A four-digit area code after 8 gets "8 XXXX XX-XX-XX" grouping and a
 * three-digit one "8 XXX XXX-XX-XX". A +375 number gets its own grouping, and a +7 number longer
 * than any mask stays unformatted.
 */
package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputViewTextWatcher.Companion.format
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.START_WITH_EIGHT_AND_11_DIGITS
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.START_WITH_PLUS_SEVEN_AND_LESS_THAN_12

class PhonePredicatesTest {

    @Test
    fun regionCodeMasksFollowTheRegionTable() {
        // 8 3012 ...: Улан-Удэ, 4-значный код; 8 495 ... - нет.
        assertEquals("8 3012 12-34-56", format("83012123456", PhoneFormat.MOBILE))
        assertEquals("8 495 123-45-67", format("84951234567", PhoneFormat.MOBILE))
        // A partial number is formatted only as far as its digits go, with no trailing
        // placeholders.
        assertEquals("+7 3012", format("+73012", PhoneFormat.MOBILE))
        assertEquals("+375 291 23-45-67", format("+375291234567", PhoneFormat.MOBILE))
        // Fourteen digits after the plus exceed the mask, so the input comes back unchanged.
        assertEquals("+79001234567890", format("+79001234567890", PhoneFormat.MOBILE))
    }

    @Test
    fun personCardMasksCheckPrefixAndLength() {
        assertTrue(START_WITH_EIGHT_AND_11_DIGITS("89001234567"))
        assertFalse(START_WITH_EIGHT_AND_11_DIGITS("79001234567"))
        // "+7" followed by six digits is 8 characters, under 12, so the predicate holds.
        assertTrue(START_WITH_PLUS_SEVEN_AND_LESS_THAN_12("+7900123"))
    }
}
