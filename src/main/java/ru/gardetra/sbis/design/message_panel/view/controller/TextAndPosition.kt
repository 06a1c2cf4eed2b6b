/*
 * Builds a Pair holding the text first and the position second.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

internal suspend inline fun textAndPosition(text: String, position: Int): Pair<String, Int> {
    return text to position
}
