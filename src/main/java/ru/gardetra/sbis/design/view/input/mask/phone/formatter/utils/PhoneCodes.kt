package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/**
 * Коды регионов РФ длиннее трёх цифр: по первым трём цифрам кода - продолжения (1 или 2 цифры),
 * вместе с которыми получается 4-х или 5-ти значный код города.
 */
internal val REGION: Map<String, List<String>> = mapOf(
    "301" to listOf("2"),
    "341" to listOf("2", "45", "47"),
    "342" to listOf("2"),
    "345" to listOf("2"),
    "346" to listOf("2", "6"),
    "347" to listOf("2"),
    "382" to listOf("2"),
    "385" to listOf("2"),
    "391" to listOf("2"),
    "395" to listOf("2"),
    "411" to listOf("2"),
    "415" to listOf("2"),
    "421" to listOf("2"),
    "423" to listOf("2"),
    "814" to listOf("2"),
    "816" to listOf("2"),
    "818" to listOf("2"),
    "821" to listOf("2"),
    "833" to listOf("2"),
    "834" to listOf("2"),
    "835" to listOf("2"),
    "836" to listOf("2"),
    "841" to listOf("2"),
    "844" to listOf("2"),
    "845" to listOf("2"),
    "848" to listOf("2"),
    "851" to listOf("2"),
    "855" to listOf("2"),
    "862" to listOf("2"),
    "863" to listOf("4"),
    "865" to listOf("2"),
    "871" to listOf("2"),
    "872" to listOf("2")
)

/**
 * Коды стран: по первой цифре после '+' - две следующие цифры кода страны.
 */
internal val FOREIGN_CODES: Map<String, List<String>> = mapOf(
    "3" to listOf("70", "71", "72", "73", "74", "75", "80"),
    "9" to listOf("92", "93", "94", "95", "96", "98")
)
