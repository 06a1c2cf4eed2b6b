package ru.gardetra.sbis.catalog_common.data

/** Результат проверки кода номенклатуры. */
data class CheckCodeResult(
    val codeExists: Boolean,
    val articleExists: Boolean,
    val nomCodeExists: Boolean,
    val nomName: String?,
    val code: String?
)
