package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.Context
import ru.gardetra.sbis.design.profile.person.PersonView

/**
 * Пул view фото персон для строк-коллажей: освобождённые view переиспользуются вместо создания новых.
 *
 * @param maxSize наибольшее число хранимых свободных view
 */
class PersonCollageLineViewPool(
    private val context: Context,
    private val maxSize: Int = DEFAULT_MAX_SIZE
) {

    private val free = ArrayDeque<PersonView>()

    /** Число свободных view в пуле. */
    val size: Int
        get() = free.size

    /** Взять view из пула или создать новую. */
    fun obtain(): PersonView = free.removeFirstOrNull() ?: PersonView(context)

    /** Вернуть [view] в пул; сверх [maxSize] view не хранится. */
    fun recycle(view: PersonView) {
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        view.setData(null)
        if (free.size < maxSize && view !in free) free.addLast(view)
    }

    private companion object {
        const val DEFAULT_MAX_SIZE = 20
    }
}
