/*
 * Adds phone-number behaviour on top of a delegated single-line input controller. attach runs the
 * delegate's attach first, wires the hint and focus callbacks, reads the phone format from styled
 * attributes, fills a blank placeholder and installs the dialer key listener and the phone text
 * watcher. When the field gains focus while empty it gets a "+areaCode" prefix, and when it loses
 * focus holding only part of that prefix it is cleared without notifying the watcher. The hint
 * shown is the placeholder with "+areaCode " in front.
 */
package ru.gardetra.sbis.design.view.input.mask.phone.api

import android.util.AttributeSet
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputDialerKeyListener
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi
import ru.gardetra.sbis.design.view.input.utils.addFirstListenerBeforeSecondListener

/**
 * Абстракция, содержащая логику PhoneInputView
 */
internal class PhoneInputViewController(
    private val singleLineInputViewController: SingleLineInputViewController = SingleLineInputViewController()
) : SingleLineInputViewControllerApi by singleLineInputViewController, PhoneInputViewApi {

    /**
     * Built on first access, which attach triggers through the phoneFormat setter after the
     * delegate's attach has run.
     */
    private val phoneTextWatcher: PhoneInputViewTextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        PhoneInputViewTextWatcher(baseInputView, valueChangedWatcher)
    }

    /**
     * Changing the code from 7 to 380 refreshes the hint, so the placeholder then reads "+380
     * ...".
     */
    override var areaCode: UShort by Delegates.observable(DEFAULT_AREA_CODE) { _, oldValue, newValue ->
        // Подсказку обновляем только при реальном изменении кода
        if (oldValue != newValue) updateHintCallback.onChange()
    }

    override var phoneFormat: PhoneFormat
        get() = phoneTextWatcher.phoneFormat
        set(value) {
            // Skips assigning an unchanged format to the watcher.
            if(phoneFormat == value) return

            phoneTextWatcher.phoneFormat = value
        }

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        singleLineInputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)

        updateHintCallback = UpdateState { updateInputViewHint(inputView.isFocused) }
        updateFocusCallback = UpdateState { updateOnFocusChanged(inputView.isFocused) }

        context.obtainStyledAttributes(attrs, R.styleable.PhoneInputView, defStyleAttr, defStyleRes).apply {
            phoneFormat =
                PhoneFormat.values()[getInteger(R.styleable.PhoneInputView_inputView_phoneFormat, DEFAULT_PHONE_FORMAT_VALUE)]
            recycle()
        }

        // Only a blank placeholder is replaced by the default mobile placeholder string.
        placeholder = placeholder.let {
            if (it.isBlank()) baseInputView.resources.getString(R.string.phone_input_view_placeholder_mobile_default) else it
        }
        actualKeyListener = PhoneInputDialerKeyListener
        // Registers phoneTextWatcher with the utility that orders it relative to
        // valueChangedWatcher.
        inputView.addFirstListenerBeforeSecondListener(phoneTextWatcher, valueChangedWatcher)
    }

    override fun updateInputViewHint(isFocus: Boolean) {
        val (updatePlaceholder, updateTitle) = getPlaceholderAndTitle(
            isFocus = isFocus,
            placeholder = placeholder
        )
        // With areaCode 7 and placeholder "XXX" this gives "+7 XXX". A blank placeholder makes
        // this null, so the blank one is kept.
        val phoneUpdatePlaceholder = "+$areaCode $updatePlaceholder".takeUnless { updatePlaceholder.isBlank() }
        updatePlaceholderAndTitle(
            updatePlaceholder = phoneUpdatePlaceholder ?: updatePlaceholder,
            updateTitle = updateTitle
        )
    }

    override fun updateOnFocusChanged(isFocus: Boolean) {
        // Если в фокусе и текст пустой, то устанавливаем код страны и переносим курсор в конец
        setInitValueIfInFocusAndEmpty(isFocus)
        // Если не в фокусе и в поле ввода только код страны, то вызываем форс клиар чтобы код страны не показывался
        clearInitValueIfNotInFocus(isFocus)

        // Обновляем плейсхолдер
        updateInputViewHint(isFocus)
    }

    private fun clearInitValueIfNotInFocus(isFocus: Boolean) {
        // With areaCode 7, the values "", "+", "7" and "+7" are all substrings of "+7" and get
        // cleared, while "+79" is kept.
        if (isFocus == false && "+$areaCode".contains(value)) {
            forceClear()
        }
    }

    private fun forceClear() {
        // Иногда нужно избежать распространения на подписчиков событий от изменения текста
        // поэтому нужен принудительный сброс значения поля.
        phoneTextWatcher.run {
            // Makes the watcher skip this change; the flag is reset right after so later edits are
            // handled again.
            isNotHandle = true
            this@PhoneInputViewController.value = ""
            isNotHandle = false
        }
    }

    private fun setInitValueIfInFocusAndEmpty(isFocus: Boolean) {
        if (isFocus && (value.isEmpty())) {
            // With areaCode 7 the value becomes "+7" and the cursor is placed at index 2.
            value = "+$areaCode"
            setSelection(value.length)
        }
    }

}

/** Значение "маски" телефона по умолчанию. Выбрано 7 - код РФ */
private const val DEFAULT_AREA_CODE: UShort = 7u

/** Индекс [PhoneFormat] по умолчанию */
private const val DEFAULT_PHONE_FORMAT_VALUE: Int = 0
