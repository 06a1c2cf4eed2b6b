/*
 * Holds one document's fields with their current values and turns them into the on-screen list.
 * Each change of config, mode or fields, and each user edit, ends in publish(), which rebuilds the
 * visible list from allItems. Edits come back from the list items through onValueChanged.
 * getModels checks the required fields and can report failures through a flow and through the UI
 * host.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AutoValidationFail
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.additional_fields.BR
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsUIHost
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Обработчик режима дополнительных полей: хранит поля с их значениями и строит видимый список.
 *
 * @param config конфигурация компонента
 * @param uiHost UI-хост, через который показываются ошибки проверки
 */
internal class ModeHandler(
    private var config: AdditionalFieldsComponentConfig,
    private val uiHost: AdditionalFieldsUIHost? = null
) {

    /**
     * Starts in VIEW, so until setCurrentMode is called, empty fields stay hidden unless the
     * config shows them.
     */
    private var mode = AdditionalFieldsComponentMode.VIEW
    private val visibleItems = MutableStateFlow<List<BindingItem<*>>>(emptyList())
    /**
     * No replay: only current collectors get events. tryEmit never suspends; once 16 events are
     * waiting for a slow collector, it returns false and the event is dropped.
     */
    private val valueChanged = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
    private val validationFails = MutableSharedFlow<AutoValidationFail>(extraBufferCapacity = 16)

    /** Все поля с текущими значениями. */
    var allItems: List<AdditionalItemModel> = emptyList()
        private set

    val visibleItemsFlow: StateFlow<List<BindingItem<*>>> = visibleItems.asStateFlow()
    val fieldValueChangedEvents: Flow<Unit> = valueChanged.asSharedFlow()
    val autoValidationFails: Flow<AutoValidationFail> = validationFails.asSharedFlow()

    fun setConfig(config: AdditionalFieldsComponentConfig) {
        this.config = config
        publish()
    }

    fun setCurrentMode(mode: AdditionalFieldsComponentMode) {
        // A non-editable config forces VIEW; the check uses the config current at the time of this
        // call.
        this.mode = if (config.isEditable) mode else AdditionalFieldsComponentMode.VIEW
        publish()
    }

    /**
     * Задать поля; значения из [savedState] (по идентификатору поля) важнее пришедших.
     */
    fun setModels(models: AdditionalItemsModels, savedState: Bundle?) {
        // E.g. field "a" holding "x" with a bundle holding "a" → "y" ends up with "y". A key
        // stored with null overrides the value to null, and fields absent from the bundle keep
        // their own value.
        allItems = models.items.map { item ->
            if (savedState != null && savedState.containsKey(item.id)) {
                item.copy(value = savedState.getCharSequence(item.id)?.toString())
            } else {
                item
            }
        }
        publish()
    }

    fun getModels(showValidationErrorMessage: Boolean): AdditionalFieldsGetModelsResult {
        // Only required fields whose value is null, empty or whitespace fail, e.g. "  ". On
        // success every field is returned, filled or not.
        val fails = allItems
            .filter { it.isRequired && it.value.isNullOrBlank() }
            .map { AutoValidationFail(it.id, it.title) }
        if (fails.isEmpty()) return AdditionalFieldsGetModelsResult.Success(AdditionalItemsModels(allItems))
        if (showValidationErrorMessage) {
            fails.forEach(validationFails::tryEmit)
            uiHost?.clearCurrentFocus()
            // Without a UI host the failures are still emitted and returned; only the focus
            // clearing and the popup are skipped.
            uiHost?.showPopupNotification(
                SbisPopupNotificationStyle.ERROR,
                SbisString.Res(R.string.edo_additional_fields_required_error)
            )
        }
        return AdditionalFieldsGetModelsResult.ValidationFailed(fails)
    }

    fun getModelsWithoutValidate(): AdditionalItemsModels = AdditionalItemsModels(allItems)

    fun release() {
        allItems = emptyList()
        visibleItems.value = emptyList()
    }

    private fun onValueChanged(id: String, value: String?) {
        // Every field with this id takes the new value.
        allItems = allItems.map { if (it.id == id) it.copy(value = value) else it }
        valueChanged.tryEmit(Unit)
        publish()
    }

    private fun publish() {
        // Empty fields show in EDIT or when showEmptyFieldsInView is set; otherwise only non-blank
        // values pass. Items are rebuilt with the current mode, so AdditionalFieldItem accepts
        // edits only while the handler is in EDIT.
        val showAll = mode == AdditionalFieldsComponentMode.EDIT || config.showEmptyFieldsInView
        visibleItems.value = allItems
            .filter { showAll || !it.value.isNullOrBlank() }
            .map { BindingItem(AdditionalFieldItem(it, mode, ::onValueChanged), R.layout.edo_additional_fields_item, BR.viewModel) }
    }

    /**
     * Фабрика обработчика.
     */
    class Factory @Inject constructor(private val uiHost: AdditionalFieldsUIHost) {
        internal fun create(config: AdditionalFieldsComponentConfig): ModeHandler = ModeHandler(config, uiHost)
    }
}
