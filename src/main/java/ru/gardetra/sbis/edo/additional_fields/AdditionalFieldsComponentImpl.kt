/*
 * Buffers display requests for the additional-fields component until a config arrives, then hands
 * them to a mode handler and exposes that handler's flows. State lives in a MutableStateFlow that
 * moves from Waiting to Working. The public flows use flatMapLatest, so collectors get nothing
 * while waiting and follow the handler once it exists. Calls to setMode and setModels made before
 * setConfig are stored in Waiting and replayed after it. On creation the component registers
 * itself as a saved-state provider and adds its support fragment if none exists; saved item state
 * is restored whenever models are applied.
 */
package ru.gardetra.sbis.edo.additional_fields

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistry

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.getFragmentManager
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.logAddFields
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AutoValidationFail
import ru.gardetra.sbis.edo.additional_fields.di.AdditionalFieldsFactoryDIComponent
import ru.gardetra.sbis.edo.additional_fields.mode.ModeHandler
import ru.gardetra.sbis.edo.additional_fields.save_state.createSavedStateBundle
import ru.gardetra.sbis.edo.additional_fields.save_state.restoreState
import ru.gardetra.sbis.list.view.binding.BindingItem

@Reusable
@ExperimentalCoroutinesApi
internal class AdditionalFieldsComponentImpl
@Inject constructor(
    storeOwner: ViewModelStoreOwner,
    private val savedStateHandle: SavedStateHandle,
    private val di: AdditionalFieldsFactoryDIComponent,
    private val uniqueInstanceKey: String?
) : ViewModel(), AdditionalFieldsComponent, SavedStateRegistry.SavedStateProvider {

    // Only setConfig assigns this flow, and only from Waiting to Working, so the state never
    // returns to Waiting.
    private val stateFlow = MutableStateFlow<State>(State.Waiting())

    // flatMapLatest drops the previous inner flow on each state change, so a collector started
    // before setConfig switches to the handler's items once it is created.
    override val items: Flow<List<BindingItem<*>>> =
        stateFlow.flatMapLatest { state ->
            when (state) {
                is State.Waiting -> emptyFlow()
                is State.Working -> state.modeHandler.visibleItemsFlow
            }
        }

    override val fieldValueChangedEvents: Flow<Unit> =
        stateFlow.flatMapLatest { state ->
            when (state) {
                is State.Waiting -> emptyFlow()
                is State.Working -> state.modeHandler.fieldValueChangedEvents
            }
        }

    override val autoValidationFails: Flow<AutoValidationFail> =
        stateFlow.flatMapLatest { state ->
            when (state) {
                is State.Waiting -> emptyFlow()
                is State.Working -> state.modeHandler.autoValidationFails
            }
        }

    init {
        // Once registered, saveState supplies the bundle kept under this key whenever the handle
        // saves its state.
        savedStateHandle.setSavedStateProvider(SAVED_STATE_KEY, this)
        storeOwner.getFragmentManager().initSupportFragment()
    }

    private fun FragmentManager.initSupportFragment() {
        // After recreation the fragment manager may already hold a fragment with this tag; adding
        // only when the lookup returns null keeps a single support fragment.
        val fragment = findFragmentByTag(SUPPORT_FRAGMENT_TAG) as AdditionalFieldsSupportFragment?
        if (fragment == null) {
            beginTransaction()
                .add(
                    AdditionalFieldsSupportFragment.newInstance(uniqueInstanceKey),
                    SUPPORT_FRAGMENT_TAG
                )
                .commit()
        }
    }

    // Before setConfig this reports Success with null models rather than a failure, and it skips
    // validation.
    override suspend fun getModels(showValidationErrorMessage: Boolean): AdditionalFieldsGetModelsResult {
        return when (val state = stateFlow.value) {
            is State.Waiting -> AdditionalFieldsGetModelsResult.Success(null)
            is State.Working -> state.modeHandler.getModels(showValidationErrorMessage)
        }
    }

    // Returns null before setConfig, because no handler exists yet.
    override fun getModelsWithoutValidate(): AdditionalItemsModels? {
        return when (val state = stateFlow.value) {
            is State.Waiting -> null
            is State.Working -> state.modeHandler.getModelsWithoutValidate()
        }
    }

    // Fills the support fragment's injected members from the DI component this view model holds.
    internal fun inject(supportFragment: AdditionalFieldsSupportFragment) {
        di.injectMembers(supportFragment)
    }

    // Only a Working state holds a handler to release; a Waiting state is simply dropped.
    override fun onCleared() {
        super.onCleared()
        (stateFlow.value as? State.Working)?.modeHandler?.release()
    }

    // Before setConfig an empty bundle is saved, so nothing is restored for items that never
    // existed.
    override fun saveState(): Bundle {
        return when (val state = stateFlow.value) {
            is State.Waiting -> Bundle()
            is State.Working -> state.modeHandler.allItems.createSavedStateBundle()
        }
    }

    override fun setConfig(config: AdditionalFieldsComponentConfig) {
        // The state is read inside the launched coroutine, not at call time, so each setter acts
        // on the state current when it runs.
        viewModelScope.launch {
            logAddFields("setConfig, state ${stateFlow.value}")

            when (val state = stateFlow.value) {
                is State.Waiting -> {
                    // State switches to Working before the replay. Each replayed setter then takes
                    // the Working branch instead of re-buffering into Waiting and being lost. Mode
                    // is replayed before models.
                    stateFlow.value = State.Working(di.modeHandlerFactory().create(config))

                    // state is still the captured Waiting instance, which holds the buffered
                    // values.
                    state.mode?.let {
                        setMode(it)
                    }
                    state.models?.let {
                        setModels(it)
                    }
                }
                is State.Working -> state.modeHandler.setConfig(config)
            }
        }
    }

    override fun setMode(mode: AdditionalFieldsComponentMode) {
        viewModelScope.launch {
            logAddFields("setMode $mode, state ${stateFlow.value}")

            when (val state = stateFlow.value) {
                is State.Waiting -> state.mode = mode
                is State.Working -> state.modeHandler.setCurrentMode(mode)
            }
        }
    }

    // The models lambda is only invoked in the Working branch, so building models is deferred
    // until a handler can take them.
    override fun setModels(models: () -> AdditionalItemsModels) {
        viewModelScope.launch {
            logAddFields("setModels, state ${stateFlow.value}")

            when (val state = stateFlow.value) {
                is State.Waiting -> state.models = models
                is State.Working -> {
                    // The saved item state is read each time models are applied, so the handler
                    // can restore user edits over the fresh models.
                    val savedState = savedStateHandle.restoreState()
                    state.modeHandler.setModels(models(), savedState)
                }
            }
        }
    }

    private sealed interface State {

        /**
         * The fields are mutable, so repeated setMode or setModels calls before config overwrite
         * each other and only the last is replayed.
         */
        class Waiting(
            var mode: AdditionalFieldsComponentMode? = null,
            var models: (() -> AdditionalItemsModels)? = null
        ) : State {

            /**
             * Used by the log lines in the setters, which print the current state.
             */
            override fun toString(): String = "AdditionalFieldsComponent.State.Waiting"
        }

        class Working(
            val modeHandler: ModeHandler
        ) : State {

            override fun toString(): String = "AdditionalFieldsComponent.State.Working"
        }
    }

    private companion object {
        const val SAVED_STATE_KEY = "ru.gardetra.sbis.edo.additional_fields.saved_state_key"
        const val SUPPORT_FRAGMENT_TAG = "ru.gardetra.sbis.edo.additional_fields.support_fragment_tag"
    }
}
