/*
 * Controller that puts the input view into a single line truncated with an ellipsis at the end;
 * the rest of attach, and every other base API member, goes to the wrapped
 * BaseInputViewController.
 */
package ru.gardetra.sbis.design.view.input.text.api.single_line

import android.text.TextUtils
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi

/**
 * Контроллер однострочного поля ввода: текст в одну строку, не поместившийся сокращается в конце.
 */
class SingleLineInputViewController(
    private val baseInputViewController: BaseInputViewController = BaseInputViewController()
) : BaseInputViewControllerApi by baseInputViewController, SingleLineInputViewControllerApi {

    /**
     * The single-line settings are applied before the base controller attaches, so its attach sees
     * the field already in single-line mode.
     */
    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        baseInputView.inputView.isSingleLine = true
        baseInputView.inputView.ellipsize = TextUtils.TruncateAt.END
        baseInputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
    }
}
