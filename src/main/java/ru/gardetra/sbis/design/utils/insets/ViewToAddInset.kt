package ru.gardetra.sbis.design.utils.insets

import android.view.View

/**
 * View, которой добавляются отступы системных панелей.
 *
 * @property view view
 * @property indents вид отступа и сторона
 */
data class ViewToAddInset(
    val view: View,
    val indents: List<Pair<IndentType, Position>>
)
