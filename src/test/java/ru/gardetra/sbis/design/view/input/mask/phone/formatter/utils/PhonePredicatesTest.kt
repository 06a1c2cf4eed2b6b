package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.START_WITH_EIGHT_AND_11_DIGITS
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.START_WITH_PLUS_SEVEN_AND_LESS_THAN_12

class PhonePredicatesTest {

    @Test
    fun regionCodeMasksFollowTheRegionTable() {
        // 8 3012 ...: Улан-Удэ, 4-значный код; 8 495 ... - нет.
        assertTrue(EIGHT_FOUR_REGION_CODE("83012"))
        assertFalse(EIGHT_FOUR_REGION_CODE("84951"))
        assertTrue(PLUS_SEVEN_FOUR_REGION_CODE_SHORT("+73012"))
        assertTrue(START_PLUS_THREE_FOREIGN_CODE("+375"))
        assertFalse(START_PLUS_THREE_FOREIGN_CODE("+7"))
    }

    @Test
    fun personCardMasksCheckPrefixAndLength() {
        assertTrue(START_WITH_EIGHT_AND_11_DIGITS("89001234567"))
        assertFalse(START_WITH_EIGHT_AND_11_DIGITS("79001234567"))
        assertTrue(START_WITH_PLUS_SEVEN_AND_LESS_THAN_12("+7900123"))
    }
}
