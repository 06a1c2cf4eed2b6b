/*
 * Counts started indications and mirrors the count into a state flow that is true while the count
 * is above zero. Both calls lock the instance, so the count and the flow change together.
 */
package ru.gardetra.sbis.link_opener.ui

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration

/**
 * Счётчик разборов: индикация идёт, пока не закончились все начатые.
 */
class LinkOpenerProgressDispatcherImpl @Inject constructor(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") configuration: LinkOpenerFeatureConfiguration
) : LinkOpenerProgressDispatcher {

    private var started = 0
    private val state = MutableStateFlow(false)

    override val progress: StateFlow<Boolean> = state.asStateFlow()

    @Synchronized
    override fun showProgress() {
        // Example: show, show, hide leaves started at 1 and progress true. A second hide brings it
        // to 0 and progress false.
        started++
        state.value = true
    }

    @Synchronized
    override fun hideProgress() {
        // A hide with nothing started keeps the count at 0 instead of going negative, so a later
        // single show still turns progress on.
        if (started > 0) started--
        state.value = started > 0
    }
}
