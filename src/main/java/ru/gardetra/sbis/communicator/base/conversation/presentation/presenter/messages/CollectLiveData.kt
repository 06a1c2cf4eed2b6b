/*
 * Collects a LiveData as a Flow, passing each value to the given collector until the calling
 * coroutine is cancelled.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> LiveData<T>.collectOnVM(collector: FlowCollector<T>) = asFlow().collect(collector)
