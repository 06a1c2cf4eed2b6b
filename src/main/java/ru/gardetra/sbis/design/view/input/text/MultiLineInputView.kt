/*
 * A multi-line input view whose behavior lives in a MultiLineInputViewController. The public
 * constructor creates one controller and passes it both to the base view and as the delegate for
 * the MultiLineInputViewApi members, so the private constructor lets a single instance serve both
 * roles.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewApi
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewController

/**
 * Многострочное поле ввода: ограничение строк, сокращение текста и подсказки, иконка справа.
 */
class MultiLineInputView private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    controller: MultiLineInputViewController
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes, controller),
    MultiLineInputViewApi by controller {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes, MultiLineInputViewController())

    /**
     * Runs after the BaseInputView constructor has finished, handing the controller the same
     * attributes and style values the view was built with.
     */
    init {
        attachController(attrs, defStyleAttr, defStyleRes)
    }
}
