/*
 * Walks MessagePanelViewModel's state machine through its send states by posting events. After
 * each step it checks both the current state class and the values in liveData. The test suppresses
 * deprecation warnings for the APIs it calls.
 */
package ru.gardetra.sbis.message_panel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.BaseSendState
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CleanSendState
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CommonSendingResult
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.CommonSentResult
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.DisabledState
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventDisable
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventEnable

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class MessagePanelStatesTest {

    @Test
    fun eventsMoveThePanelThroughSendStates() {
        val vm = MessagePanelViewModel<CommonSendingResult, CommonSentResult, Unit>()
        vm.liveData.onUserInput("draft")
        // The class is compared exactly, so a subclass of BaseSendState such as CleanSendState
        // would fail this check.
        assertEquals(BaseSendState::class.java, vm.stateMachine.state?.javaClass)

        // The state is read right after post without idling, so the event is expected to be
        // applied synchronously.
        vm.stateMachine.post(EventDisable)
        assertTrue(vm.stateMachine.state is DisabledState)
        assertEquals(false, vm.liveData.isEnabled.value)
        // The disabled state also switches the hint to the disabled-panel string resource.
        assertEquals(R.string.message_panel_hint_disabled, vm.liveData.hint.value)

        vm.stateMachine.post(EventEnable)
        // Enabling moves to the clean state, which is expected to clear the "draft" text typed
        // earlier.
        assertTrue(vm.stateMachine.state is CleanSendState<*, *, *>)
        assertEquals("", vm.liveData.messageText.value)
        assertEquals(true, vm.liveData.isEnabled.value)
    }
}
