/*
 * Builds the Google Pay payment request from Credentials and reads the result back. createRequest
 * formats the price and passes it, with the gateway and merchant id, to
 * PaymentsUtil.getPaymentDataRequest, then turns that JSON into a PaymentDataRequest. getTokenData
 * pulls the tokenization token out of the JSON of the returned PaymentData. mapErrorToStringRes
 * turns a status code into a message resource. The methods share only the key constants and need
 * no call order.
 */
package ru.evlaria.user_payment.utils.helper

import androidx.annotation.StringRes
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import org.json.JSONException
import org.json.JSONObject
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.utils.R
import timber.log.Timber

/**
 * Хелпер для работы с платежами с помощью Google Pay
 */
internal object GPayPaymentHelper {

    /**
     * These keys trace the path paymentMethodData, then tokenizationData, then type and token in
     * the result JSON; TYPE_VALUE and TOKEN_VALUE together match the sample placeholder token that
     * getTokenData refuses.
     */
    private const val PAYMENT_METHOD_DATA = "paymentMethodData"
    private const val TOKENIZATION_DATA_KEY = "tokenizationData"
    private const val TYPE_KEY = "type"
    private const val TOKEN_KEY = "token"
    private const val TYPE_VALUE = "PAYMENT_GATEWAY"
    private const val TOKEN_VALUE = "examplePaymentMethodToken"

    /**
     * Создаем запрос на оплату, необходимый для последующего запуска процесса оплаты
     */
    fun createRequest(credentials: Credentials): PaymentDataRequest {
        // String.format follows the default locale, which may use a comma, so 1234.5 can give
        // "1234,50"; replacing the first comma yields "1234.50".
        val price = String.format("%.2f", credentials.priceToPay)
            .replaceFirst(",", ".")
        val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(
            price = price,
            gateway = credentials.gateway,
            merchantId = credentials.merchantId
        )

        return PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
    }

    /**
     * Получаем данные по токену из объекта результата.
     */
    fun getTokenData(paymentData: PaymentData): String {
        // This stays empty when the JSON cannot be read, so the caller gets an empty string
        // instead of an exception.
        var token = ""

        try {
            val jPay = JSONObject(paymentData.toJson().orEmpty())
            val tokFull = jPay.getJSONObject(PAYMENT_METHOD_DATA)

            if (tokFull.getJSONObject(TOKENIZATION_DATA_KEY).getString(TYPE_KEY) == TYPE_VALUE &&
                tokFull.getJSONObject(TOKENIZATION_DATA_KEY).getString(TOKEN_KEY) == TOKEN_VALUE
            ) {
                // IllegalArgumentException is not a JSONException, so it escapes the catch below
                // and reaches the caller.
                throw IllegalArgumentException(
                    "Gateway name set to \"example\" - please modify " +
                            "Constants.java and replace it with your own gateway."
                )
            }
            token = tokFull.getJSONObject(TOKENIZATION_DATA_KEY).getString(TOKEN_KEY)
        } catch (e: JSONException) {
            Timber.e("handlePaymentSuccess: error %s", e.toString())
        }

        return token
    }

    /**
     * Переводит код ошибки в ресурс строки с текстом ошибки.
     */
    @StringRes
    fun mapErrorToStringRes(statusCode: Int): Int {
        // Codes 2 to 8 each have their own text; any other code, including 0 and 1, reuses the
        // text of code 5.
        return when (statusCode) {
            2 -> R.string.user_payment_utils_payment_settings_service_unavailable
            3 -> R.string.user_payment_utils_payment_settings_billing_unavailable
            4 -> R.string.user_payment_utils_payment_settings_item_unavailable
            5 -> R.string.user_payment_utils_payment_settings_developer_error
            6 -> R.string.user_payment_utils_payment_settings_error
            7 -> R.string.user_payment_utils_payment_settings_item_already_owned
            8 -> R.string.user_payment_utils_payment_settings_item_not_owned
            else -> R.string.user_payment_utils_payment_settings_developer_error
        }
    }
}
