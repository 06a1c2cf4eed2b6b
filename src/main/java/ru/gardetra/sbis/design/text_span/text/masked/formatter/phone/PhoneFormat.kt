package ru.gardetra.sbis.design.text_span.text.masked.formatter.phone

import ru.gardetra.sbis.design.text_span.text.masked.phone.getFirstEight
import ru.gardetra.sbis.design.text_span.text.masked.phone.getFirstSeven
import ru.gardetra.sbis.design.text_span.text.masked.phone.getPlusSeven

/**
 * Матчер, соответствущий телефонным номерам, которые состоят из пяти цифр.
 */
internal val FIVE_DIGIT: (CharSequence) -> Boolean = { astr -> astr.length == 5 }

/**
 * Матчер, соответствущий телефонным номерам, содержащим менее пяти цифр.
 */
internal val LESS_THAN_FIVE: (CharSequence) -> Boolean = { astr -> astr.length < 5 }

/**
 * Матчер, соответствущий телефонным номерам, которые содержат больше десяти цифр.
 */
internal val MORE_THAN_TEN: (CharSequence) -> Boolean = { astr -> astr.length > 10 }

/**
 * Матчер, соответствущий телефонным номерам, которые состоят из семи цифр.
 */
internal val SEVEN_DIGIT: (CharSequence) -> Boolean = { astr -> astr.length == 7 }

/**
 * Матчер, соответствущий телефонным номерам, которые состоят из шести цифр.
 */
internal val SIX_DIGIT: (CharSequence) -> Boolean = { astr -> astr.length == 6 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с цифры 8.
 */
internal val START_WITH_EIGHT: (CharSequence) -> Boolean = { astr -> getFirstEight(astr) }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с цифры 8 и состоят из 11 цифр.
 */
internal val START_WITH_EIGHT_AND_11_DIGITS: (CharSequence) -> Boolean = { astr -> getFirstEight(astr) && astr.length == 11 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с цифры 8, и состоят менее, чем из 12 цифр.
 */
internal val START_WITH_EIGHT_AND_LESS_THAN_12: (CharSequence) -> Boolean = { astr -> getFirstEight(astr) && astr.length < 12 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с цифры 8, и состоят менее, чем из 4-х цифр.
 */
internal val START_WITH_EIGHT_AND_LESS_THAN_4: (CharSequence) -> Boolean = { astr -> getFirstEight(astr) && astr.length < 4 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с цифры 8, и состоят менее, чем из 5-и цифр.
 */
internal val START_WITH_EIGHT_AND_LESS_THAN_5: (CharSequence) -> Boolean = { astr -> getFirstEight(astr) && astr.length < 5 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с символа "+".
 */
internal val START_WITH_PLUS: (CharSequence) -> Boolean = { astr -> astr.startsWith('+') }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с символа "+7".
 */
internal val START_WITH_PLUS_SEVEN: (CharSequence) -> Boolean = { astr -> getPlusSeven(astr) }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с символа "+7" и состоят из 11-и цифр.
 */
internal val START_WITH_PLUS_SEVEN_AND_11_DIGITS: (CharSequence) -> Boolean = { astr -> getPlusSeven(astr) && astr.length == 12 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с символа "+7" и состоят менее, чем из 12 цифр.
 */
internal val START_WITH_PLUS_SEVEN_AND_LESS_THAN_12: (CharSequence) -> Boolean = { astr -> getPlusSeven(astr) && astr.length < 13 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с символа "+7" и состоят менее, чем из четырех цифр.
 */
internal val START_WITH_PLUS_SEVEN_AND_LESS_THAN_4: (CharSequence) -> Boolean = { astr -> getPlusSeven(astr) && astr.length < 5 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с символа "+7" и состоят менее, чем из пяти цифр.
 */
internal val START_WITH_PLUS_SEVEN_AND_LESS_THAN_5: (CharSequence) -> Boolean = { astr -> getPlusSeven(astr) && astr.length < 6 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с цифры 7.
 */
internal val START_WITH_SEVEN: (CharSequence) -> Boolean = { astr -> getFirstSeven(astr) }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с цифры 7 и состоят из 11 цифр.
 */
internal val START_WITH_SEVEN_AND_11_DIGITS: (CharSequence) -> Boolean = { astr -> getFirstSeven(astr) && astr.length == 11 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с цифры 7 и состоят менее, чем из 12 цифр.
 */
internal val START_WITH_SEVEN_AND_LESS_THAN_12: (CharSequence) -> Boolean = { astr -> getFirstSeven(astr) && astr.length < 12 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с цифры 7 и состоят менее, чем из четырех цифр.
 */
internal val START_WITH_SEVEN_AND_LESS_THAN_4: (CharSequence) -> Boolean = { astr -> getFirstSeven(astr) && astr.length < 4 }

/**
 * Матчер, соответствущий телефонным номерам, которые начинаются с цифры 7 и состоят менее, чем из пяти цифр.
 */
internal val START_WITH_SEVEN_AND_LESS_THAN_5: (CharSequence) -> Boolean = { astr -> getFirstSeven(astr) && astr.length < 5 }

/**
 * Матчер, соответствущий телефонным номерам, которые содержат до 10 цифр.
 */
internal val UP_TO_TEN_DIGIT: (CharSequence) -> Boolean = { astr -> astr.length < 11 }
