/*
 * Phone input field whose public phone API is delegated to a PhoneInputViewController, the same
 * instance the base view uses as its controller.
 */
package ru.gardetra.sbis.design.view.input.mask.phone

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.mask.phone.api.PhoneInputViewApi
import ru.gardetra.sbis.design.view.input.mask.phone.api.PhoneInputViewController

/**
 * Поле ввода телефона: код страны подставляется при фокусе, номер форматируется по маске.
 */
class PhoneInputView private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    controller: PhoneInputViewController
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes, controller),
    PhoneInputViewApi by controller {

    /**
     * Each view built this way gets its own new controller.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes, PhoneInputViewController())

    init {
        // Runs after the base class init, so inputView already exists when the controller binds to
        // it.
        attachController(attrs, defStyleAttr, defStyleRes)
    }
}
