package ru.gardetra.sbis.attachments.models.property

/**
 * Способ шифрования вложения.
 */
enum class EncryptionType {
    /** Шифрование на сертификат получателя. */
    CERTIFICATE,

    /** Шифрование паролем. */
    PASSWORD
}
