package ru.gardetra.sbis.design.view.input.mask.phone

import android.text.InputType
import android.text.method.NumberKeyListener

/**
 * Обработчик клавиш телефонного поля: цифры, "+" и символы маски, клавиатура набора номера.
 */
object PhoneInputDialerKeyListener : NumberKeyListener() {

    private val accepted = "0123456789+ -()".toCharArray()

    override fun getAcceptedChars(): CharArray = accepted

    override fun getInputType(): Int = InputType.TYPE_CLASS_PHONE
}
