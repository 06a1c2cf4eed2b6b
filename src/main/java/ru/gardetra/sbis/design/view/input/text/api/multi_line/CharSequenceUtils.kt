package ru.gardetra.sbis.design.view.input.text.api.multi_line

/** Пустая строка вместо null. */
internal fun CharSequence?.orEmpty(): CharSequence = this ?: ""
