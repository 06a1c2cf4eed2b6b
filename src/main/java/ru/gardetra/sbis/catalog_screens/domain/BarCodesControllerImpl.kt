/*
 * Publishes scanned codes, with edge whitespace trimmed, to whoever is subscribed at that moment.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Поток отсканированных кодов без пробелов по краям.
 */
internal class BarCodesControllerImpl : BarCodesController {

    /**
     * Serialized so that onCodeScanned may be called from several threads.
     */
    private val subject = PublishSubject.create<String>().toSerialized()

    override val scannedCodes: Observable<String>
        get() = subject

    override fun onCodeScanned(code: String) {
        val trimmed = code.trim()
        if (trimmed.isNotEmpty()) subject.onNext(trimmed)
    }
}
