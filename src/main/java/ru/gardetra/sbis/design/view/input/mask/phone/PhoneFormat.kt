package ru.gardetra.sbis.design.view.input.mask.phone

/**
 * Формат телефонного номера поля. Порядок значений совпадает со значениями атрибута inputView_phoneFormat.
 */
enum class PhoneFormat {
    /** Мобильный номер РФ: +7 XXX XXX-XX-XX. */
    MOBILE,

    /** Любой номер: цифры без маски. */
    ANY
}
