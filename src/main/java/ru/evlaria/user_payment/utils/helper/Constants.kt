package ru.evlaria.user_payment.utils.helper

import com.google.android.gms.wallet.WalletConstants

/**
 * Настройки оплаты через Google Pay.
 */
object Constants {

    /** Окружение Google Pay: тестовое, пока приложение не допущено к боевому. */
    const val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_TEST

    /** Платёжные системы, которые принимает шлюз. */
    val SUPPORTED_NETWORKS = listOf("MASTERCARD", "VISA")

    /** Способы аутентификации карты. */
    val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    /** Параметры прямой токенизации (без шлюза). */
    val DIRECT_TOKENIZATION_PARAMETERS = mapOf(
        "protocolVersion" to "ECv2"
    )
}
