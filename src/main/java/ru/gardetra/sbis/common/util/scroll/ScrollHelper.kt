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

    /** Список прокручен от начала (например, скрыта шапка раздела). */
    @Volatile
    var isScrolled: Boolean = false
        private set

    /** Список прокручен пользователем. */
    fun onScrolled() {
        isScrolled = true
    }

    /** Сбросить состояние прокрутки: список снова в начале. */
    fun resetState() {
        isScrolled = false
    }

    companion object {
        /** Помощник приложения. */
        @JvmField
        val APP = ScrollHelper()
    }
}
