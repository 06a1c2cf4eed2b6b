package ru.gardetra.sbis.viewer.decl.slider.source

import timber.log.Timber

/**
 * Пишет в лог сообщение коллекции слайдера вьювера.
 */
fun logViewerCollection(message: String) {
    Timber.tag("ViewerCollection").d(message)
}
