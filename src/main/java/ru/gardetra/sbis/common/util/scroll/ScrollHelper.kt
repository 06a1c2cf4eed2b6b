package ru.gardetra.sbis.common.util.scroll

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * События прокрутки списков к началу (например, по повторному нажатию на пункт меню).
 */
class ScrollHelper {

    private val scrollToTop = PublishSubject.create<String>().toSerialized()

    /** Прокрутить к началу список раздела [sectionId]. */
    fun sendScrollToTop(sectionId: String) = scrollToTop.onNext(sectionId)

    /** Запросы прокрутки к началу по разделам. */
    fun scrollToTopEvents(): Observable<String> = scrollToTop

    companion object {
        /** Помощник приложения. */
        @JvmField
        val APP = ScrollHelper()
    }
}
