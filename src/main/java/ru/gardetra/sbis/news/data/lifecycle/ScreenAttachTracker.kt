package ru.gardetra.sbis.news.data.lifecycle

/**
 * Отслеживает, подключён ли экран ленты, и с каким фильтром.
 */
class ScreenAttachTracker {

    /** Фильтр подключённого экрана, null — экран не подключён. */
    var attachedFilter: Any? = null
        private set

    val isAttached: Boolean
        get() = attachedFilter != null

    fun onAttach(filter: Any) {
        attachedFilter = filter
    }

    fun onDetach() {
        attachedFilter = null
    }
}
