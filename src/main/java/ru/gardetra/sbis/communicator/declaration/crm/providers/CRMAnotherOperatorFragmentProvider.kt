package ru.gardetra.sbis.communicator.declaration.crm.providers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича экрана передачи консультации другому оператору.
 */
interface CRMAnotherOperatorFragmentProvider : Feature {

    /** Фрагмент передачи консультации по параметрам [params]. */
    fun createCRMAnotherOperatorFragment(params: CRMAnotherOperatorParams): Fragment
}
