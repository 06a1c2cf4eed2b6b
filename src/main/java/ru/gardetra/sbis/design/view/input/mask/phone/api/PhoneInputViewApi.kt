package ru.gardetra.sbis.design.view.input.mask.phone.api

import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat

/**
 * API телефонного поля ввода.
 */
interface PhoneInputViewApi {

    /** Код страны, подставляемый в пустое поле при фокусе. */
    var areaCode: UShort

    /** Формат номера. */
    var phoneFormat: PhoneFormat
}
