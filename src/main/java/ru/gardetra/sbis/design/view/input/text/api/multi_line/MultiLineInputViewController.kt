/*
 * Controls a multi-line text input and hands the common input API to a base controller. Attaching
 * installs update callbacks, attaches the base controller, then applies styled line limits and the
 * right icon. While the input is unfocused, text past the maxLines-th line gets an ellipsize span.
 * A hint wider than the field is cut with an end ellipsis. Both updates run at once when the input
 * view has a layout; otherwise they wait for the next layout pass through a per-action listener.
 */
package ru.gardetra.sbis.design.view.input.text.api.multi_line

import android.text.Spannable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import kotlin.ranges.IntRange

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi
import ru.gardetra.sbis.design.view.input.base.utils.InputViewChangeListener
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.text.utils.MultilineEllipsizeSpan
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon
import ru.gardetra.sbis.design.view.input.text.utils.style.MultilineStyleHolder

/**
 * Контроллер для [MultiLineInputView].
 *
 * @property baseInputViewController - базовый рализующий общие методы поля ввода.
 *
 * @see MultiLineInputViewApi
 * @see BaseInputViewControllerApi
 */
class MultiLineInputViewController(
    private val baseInputViewController: BaseInputViewController = BaseInputViewController()
) : BaseInputViewControllerApi by baseInputViewController,
    MultiLineInputViewApi {

    /**
     * A non-null icon copies its text, and its color if set, into the icon layout and shows it.
     * Null only hides the icon and keeps its old text. Either way the base view requests layout.
     */
    override var rightIconView: MultilineRightIcon? = null
        set(value) {
            field = value
            if (value != null) {
                iconView.configure {
                    text = value.iconText.toString()
                    value.color?.let { paint.color = it }
                    isVisible = true
                }
            } else {
                iconView.configure {
                    isVisible = false
                }
            }
            baseInputView.safeRequestLayout()
        }

    private val styleHolder = MultilineStyleHolder()
    /**
     * Maps each waiting action to its layout listener, so postOnLayout can remove an older
     * listener before it adds a new one.
     */
    private val layoutChangeListeners = HashMap<Runnable, InputViewChangeListener>()

    override var onRightIconViewClickListener: ((View) -> Unit)? = null

    override val lineCount: Int
        get() = inputView.lineCount

    override val lineHeight: Int
        get() = inputView.lineHeight

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Reads the current focus, so text is ellipsized only while the input is unfocused.
        updateEllipsisCallback = UpdateState { updateEllipsis(inputView.isFocused) }
        updatePropertyCallback = UpdateState { updateOnPropertiesChanged() }
        // Focus changes go through the hint callback, so each focus change re-applies the hint and
        // its ellipsis.
        updateFocusCallback = UpdateState { updateHintCallback.onChange() }
        updateHintCallback = UpdateState {
            updateInputViewHint(inputView.isFocused)
            ellipsizeHint()
        }
        baseInputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        styleHolder.loadStyle(baseInputView.context, attrs, defStyleAttr, defStyleRes)
        applyStyles()
        inputView.keyListener = actualKeyListener
        iconView.setOnClickListener { _, _ ->
            onRightIconViewClickListener?.invoke(baseInputView)
        }
    }

    override var inputType: Int
        get() = inputView.inputType
        set(value) {
            inputView.setRawInputType(value)
        }

    override var maxLines: Int
        get() = inputView.maxLines
        set(value) {
            // An unchanged value returns early, skipping both the checks and the ellipsis refresh.
            if (value == maxLines) return

            require(value in 1..Integer.MAX_VALUE) { "maxLines must be greater or equal 1 and less or equal than ${Integer.MAX_VALUE}" }
            // Must not drop below the current minLines. For example, with minLines 3, setting
            // maxLines to 2 throws IllegalArgumentException.
            require(value >= minLines) { "maxLines($value) must be greater or equal than minLines($minLines)" }

            inputView.maxLines = value
            // A new limit moves the line where the ellipsis starts, so the spans are rebuilt.
            updateEllipsisCallback.onChange()
        }

    override var minLines: Int
        get() = inputView.minLines
        set(value) {
            if (value == minLines) return

            require(value in 1..Integer.MAX_VALUE) { "minLines must be greater or equal 1 and less or equal than ${Integer.MAX_VALUE}" }
            // Must not exceed the current maxLines. No ellipsis refresh follows, because the cut
            // line depends only on maxLines.
            require(value <= maxLines) { "minLines($value) must be less or equal than maxLines($maxLines)" }

            inputView.minLines = value
        }

    private fun applyStyles(): Boolean {
        val styleHolder = this.styleHolder
        this.minLines = styleHolder.property.minLines
        this.maxLines = styleHolder.property.maxLines
        val iconText = styleHolder.property.iconText
        return iconView.configure {
            // A null style icon text keeps whatever text the icon has but hides it.
            iconText?.let {
                text = it
            }
            paint.color = styleHolder.property.iconColor
            isVisible = iconText != null
        }
    }

    override fun updateEllipsis(isFocus: Boolean) {
        // Old spans are always removed first. While focused, none are added back, so the full text
        // stays visible.
        inputView.text?.run {
            for (span in getSpans(0, length, MultilineEllipsizeSpan::class.java)) {
                removeSpan(span)
            }
        }
        if (isFocus.not()) {
            // Without a layout, line offsets are unknown, so the work waits for layout.
            if (inputView.layout == null) {
                postOnLayout(inputView, ellipsizeUpdater)
            } else {
                ellipsizeUpdater.run()
            }
        }
    }

    /**
     * Обновление состояния отображения элементов поля.
     */
    override fun updateOnPropertiesChanged(): Boolean {
        val changedParent = baseInputViewController.updateOnPropertiesChanged()

        // The clear button shows only when no progress is shown, the field is editable, clearing
        // is enabled and the value is non-empty.
        val changedClearView = clearView.configure(updateLayoutParams = true) {
            isVisible = isProgressVisible.not()
                    && readOnly.not()
                    && isClearVisible
                    && value.isNotEmpty()
        }

        val changedIconView = iconView.configure(updateLayoutParams = true) {
            // Next to a visible clear button, the icon drops its left padding and keeps
            // innerSpacing on the right only.
            padding = if (clearView.isVisible) {
                TextLayout.TextLayoutPadding(0, 0, innerSpacing, 0)
            } else {
                TextLayout.TextLayoutPadding(innerSpacing, 0, innerSpacing, 0)
            }
        }

        // All three configure calls have already run, so short-circuiting here skips none of them.
        val isChanged = changedParent || changedClearView || changedIconView
        if (isChanged) {
            baseInputView.safeRequestLayout()
        }
        return isChanged
    }

    /**
     * Помечает многоточием текст, выходящий за последнюю допустимую строку.
     */
    private val ellipsizeUpdater = Runnable {
        // Text within the limit needs no span. A layout is forced only if the view has not been
        // laid out yet.
        if (inputView.lineCount <= maxLines) {
            if (inputView.isLaidOut.not()) {
                forceLayout()
            }
            return@Runnable
        }

        val layout = inputView.layout ?: return@Runnable
        val text = inputView.text ?: return@Runnable
        // For example, maxLines 3 takes the start and end of line index 2. With one line, the
        // range is the whole text.
        val range = if (maxLines == 1) {
            IntRange(0, text.length)
        } else {
            IntRange(layout.getLineStart(maxLines - 1), layout.getLineEnd(maxLines - 1))
        }

        // The span runs from the start of the last allowed line to the end of the text.
        text.setSpan(MultilineEllipsizeSpan(range), range.first, text.length, spanFlags)
        forceLayout()
    }

    /**
     * Обрезает подсказку многоточием, если она не помещается по ширине поля.
     */
    private val ellipsizeHintUpdater = Runnable {
        val textWidth = inputView.paint.getTextWidth(inputView.hint.orEmpty())
        // Nothing changes unless the hint is wider than the measured width of the input.
        if (textWidth > inputView.measuredWidth) {
            val ellipsizedHint = TextUtils.ellipsize(
                inputView.hint,
                inputView.paint,
                inputView.measuredWidth.toFloat(),
                TextUtils.TruncateAt.END
            )
            // Comparing first avoids setting the same hint again and starting another layout.
            if (inputView.hint != ellipsizedHint) {
                inputView.hint = ellipsizedHint
                // The request is posted because this may run from a layout listener during a
                // layout pass.
                inputView.post { inputView.safeRequestLayout() }
            }
        }
    }

    private fun ellipsizeHint() {
        if (inputView.layout == null) {
            postOnLayout(inputView, ellipsizeHintUpdater)
        } else {
            ellipsizeHintUpdater.run()
        }
    }

    /**
     * Marks the input and base views for remeasure, then asks the parent for a layout pass that
     * reaches both.
     */
    private fun forceLayout() {
        inputView.forceLayout()
        baseInputView.forceLayout()
        baseInputView.parent.requestLayout()
    }

    /**
     * Выполняет [action] сразу, если [view] уже разложена, иначе после ближайшей раскладки.
     */
    private fun postOnLayout(view: View, action: Runnable) {
        // One listener is pending per action. A newer postOnLayout call for the same action
        // replaces it, while pending listeners of other actions stay.
        val layoutAction = {
            layoutChangeListeners.remove(action)?.let { view.removeOnLayoutChangeListener(it) }
            action.run()
        }
        // Runs now only when the view is laid out and has no pending layout request.
        if (view.isLaidOut && view.isLayoutRequested.not()) {
            layoutAction()
        } else {
            layoutChangeListeners.remove(action)?.let { view.removeOnLayoutChangeListener(it) }
            // The listener calls layoutAction, which unregisters it before running the action, so
            // it fires once.
            val listener = InputViewChangeListener(layoutAction)
            view.addOnLayoutChangeListener(listener)
            layoutChangeListeners[action] = listener
        }
    }

    companion object {
        /**
         * Inclusive-exclusive: text inserted at the span start joins the span, while text inserted
         * at its end does not.
         */
        private const val spanFlags = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    }
}
