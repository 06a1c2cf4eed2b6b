package ru.gardetra.sbis.common.util.theme

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Создаёт [SbisThemedContext] экранов.
 */
object SbisThemedContextFactory {

    /** Контекст с темой фрагмента [fragment]. */
    @JvmStatic
    fun createFrom(fragment: Fragment): SbisThemedContext = SbisThemedContext(fragment.requireContext())
}
