package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Следит за текущим владельцем жизненного цикла (экран пересоздаётся, объект остаётся) и выполняет
 * действия, когда владелец активен.
 */
class LifecycleAttendant<T : LifecycleOwner>(owner: T? = null) {

    private val pending = ArrayDeque<(T) -> Unit>()

    /** Текущий владелец или null, если экран уничтожен. */
    var owner: T? = null
        private set

    init {
        owner?.let(::attach)
    }

    /** Привязать нового владельца (например, пересозданный фрагмент). */
    fun attach(owner: T) {
        this.owner = owner
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(source: LifecycleOwner) = flush()

            override fun onDestroy(source: LifecycleOwner) {
                if (this@LifecycleAttendant.owner === owner) this@LifecycleAttendant.owner = null
            }
        })
        flush()
    }

    /** Выполнить [action] сразу, если владелец активен, иначе - при его возобновлении. */
    fun doOnResumed(action: (T) -> Unit) {
        pending.addLast(action)
        flush()
    }

    private fun flush() {
        val current = owner ?: return
        while (current.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && pending.isNotEmpty()) {
            pending.removeFirst()(current)
        }
    }
}
