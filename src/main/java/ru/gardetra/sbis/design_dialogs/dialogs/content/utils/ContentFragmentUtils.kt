package ru.gardetra.sbis.design_dialogs.dialogs.content.utils

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content

/**
 * Поиск контейнера, в котором показано содержимое.
 */
object ContentFragmentUtils {

    /** Непосредственный контейнер содержимого (родительский фрагмент) как [type]; null, если он другого типа. */
    @JvmStatic
    fun <T> containerAs(content: Content, type: Class<T>): T? =
        (content as? Fragment)?.parentFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

    /** Ближайший контейнер вверх по цепочке фрагментов, а затем активность, как [type]. */
    @JvmStatic
    fun <T> anyContainerAs(content: Content, type: Class<T>): T? {
        var parent = (content as? Fragment)?.parentFragment
        while (parent != null) {
            if (type.isInstance(parent)) return type.cast(parent)
            parent = parent.parentFragment
        }
        return (content as? Fragment)?.activity?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
    }
}
