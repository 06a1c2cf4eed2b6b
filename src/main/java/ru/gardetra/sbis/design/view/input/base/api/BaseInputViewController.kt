/*
 * Holds an input field's state and keeps its hint, title and clear button in step with it. Until
 * attach runs, setters only store values. Attach binds the view, styles the clear and icon
 * layouts, reads XML attributes and installs text and focus listeners, then runs a hint and a
 * property update. Updates go through replaceable UpdateState callbacks, which by default call
 * this controller's own update methods, so a wrapping controller can redirect them.
 */
package ru.gardetra.sbis.design.view.input.base.api

import android.content.Context
import android.text.method.KeyListener
import android.util.AttributeSet
import android.widget.EditText
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.ValueChangedWatcher

/**
 * Базовый контроллер поля ввода.
 *
 * Обратные вызовы обновления по умолчанию вызывают методы этого контроллера; контроллеры-обёртки
 * подменяют их до или после [attach], чтобы вызывались их собственные реализации.
 */
class BaseInputViewController : BaseInputViewControllerApi {

    /**
     * Set only by attach. Reading it earlier throws, which is why the setters check isAttached.
     */
    override lateinit var baseInputView: BaseInputView
        private set

    override val inputView: EditText
        get() = baseInputView.inputView

    override val context: Context
        get() = baseInputView.context

    override val iconView = TextLayout { isVisible = false }

    override val clearView = TextLayout {
        text = SbisMobileIcon.Icon.smi_Close.character.toString()
        isVisible = false
    }

    override var innerSpacing: Int = 0
        private set

    /**
     * Each text change notifies onValueChanged first, then refreshes properties such as clear
     * button visibility.
     */
    override val valueChangedWatcher = ValueChangedWatcher { value ->
        onValueChanged?.invoke(baseInputView, value)
        updatePropertyCallback.onChange()
    }

    override var updateHintCallback = UpdateState { updateInputViewHint(inputView.isFocused) }

    override var updateFocusCallback = UpdateState { updateOnFocusChanged(inputView.isFocused) }

    override var updateEllipsisCallback = UpdateState { updateEllipsis(inputView.isFocused) }

    override var updatePropertyCallback = UpdateState { updateOnPropertiesChanged() }

    private val isAttached: Boolean
        get() = this::baseInputView.isInitialized

    override var title: CharSequence = ""
        set(value) {
            field = value
            if (isAttached) updateHintCallback.onChange()
        }

    override var placeholder: CharSequence = ""
        set(value) {
            field = value
            if (isAttached) updateHintCallback.onChange()
        }

    override var value: CharSequence
        get() = inputView.text?.toString().orEmpty()
        set(value) {
            inputView.setText(value)
        }

    override var actualKeyListener: KeyListener? = null
        set(value) {
            field = value
            // While read-only, the stored listener is kept but not installed, so it comes back
            // when read-only is cleared.
            if (isAttached && !readOnly) inputView.keyListener = value
        }

    override var isProgressVisible = false
        set(value) {
            field = value
            if (isAttached) updatePropertyCallback.onChange()
        }

    override var readOnly = false
        set(value) {
            field = value
            if (!isAttached) return
            // Removing the key listener blocks typing without disabling the view; clearing
            // read-only restores the saved listener.
            inputView.keyListener = if (value) null else actualKeyListener
            updatePropertyCallback.onChange()
        }

    override var isClearVisible = true
        set(value) {
            field = value
            if (isAttached) updatePropertyCallback.onChange()
        }

    override var onValueChanged: ((BaseInputView, String) -> Unit)? = null

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        this.baseInputView = baseInputView
        innerSpacing = Offset.S.getDimenPx(context)
        // Saved before attributes are read, because a readOnly attribute of true would null out
        // the listener on inputView.
        actualKeyListener = inputView.keyListener
        listOf(iconView, clearView).forEach { layout ->
            layout.makeClickable(baseInputView)
            layout.configure {
                paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                paint.textSize = IconSize.XS.getDimenPx(context).toFloat()
                paint.color = IconColor.DEFAULT.getValue(context)
            }
        }
        // Clicks are ignored while read-only. Setting an empty value runs the text watcher, whose
        // property update then hides the button.
        clearView.setOnClickListener { _, _ -> if (!readOnly) value = "" }
        // Each attribute falls back to the current field value; the view is bound by now, so each
        // setter here triggers its own update.
        context.obtainStyledAttributes(attrs, R.styleable.BaseInputView, defStyleAttr, defStyleRes).apply {
            getText(R.styleable.BaseInputView_inputView_title)?.let { title = it }
            getText(R.styleable.BaseInputView_inputView_placeholder)?.let { placeholder = it }
            getText(R.styleable.BaseInputView_inputView_value)?.let { value = it }
            isClearVisible = getBoolean(R.styleable.BaseInputView_inputView_isClearVisible, isClearVisible)
            readOnly = getBoolean(R.styleable.BaseInputView_inputView_readOnly, readOnly)
            recycle()
        }
        // Added after the XML value is set, so that initial value does not reach onValueChanged.
        inputView.addTextChangedListener(valueChangedWatcher)
        // The callbacks read focus from inputView instead of from this listener's arguments.
        inputView.setOnFocusChangeListener { _, _ ->
            updateFocusCallback.onChange()
            updateEllipsisCallback.onChange()
        }
        // This final pass also covers the case where no attributes were given and no setter ran an
        // update.
        updateHintCallback.onChange()
        updatePropertyCallback.onChange()
    }

    override fun updateInputViewHint(isFocus: Boolean) {
        val (updatePlaceholder, updateTitle) = getPlaceholderAndTitle(isFocus, placeholder)
        updatePlaceholderAndTitle(updatePlaceholder, updateTitle)
    }

    override fun updateOnFocusChanged(isFocus: Boolean) = updateInputViewHint(isFocus)

    override fun updateEllipsis(isFocus: Boolean) = Unit

    override fun updateOnPropertiesChanged(): Boolean = clearView.configure {
        // Shown only for a non-empty, editable field with clearing allowed and no progress; the
        // result is whatever configure returns.
        isVisible = !isProgressVisible && !readOnly && isClearVisible && value.isNotEmpty()
    }

    override fun getPlaceholderAndTitle(isFocus: Boolean, placeholder: CharSequence): Pair<CharSequence, CharSequence> {
        // The placeholder shows when the field is focused or has no title. For example, with a
        // title set and no focus the hint is empty, and the title alone labels the field.
        val showPlaceholder = isFocus || title.isEmpty()
        return (if (showPlaceholder) placeholder else "") to title
    }

    override fun updatePlaceholderAndTitle(updatePlaceholder: CharSequence, updateTitle: CharSequence) {
        inputView.hint = updatePlaceholder
        baseInputView.setTitleText(updateTitle)
    }

    override fun setSelection(index: Int) = inputView.setSelection(index)
}
