package ru.evlaria.user_payment.utils.helper

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Содержит методы, которые позволяют вам создать объект для PaymentsClient и получить список платежных методов в JSON-формате.
 */
object PaymentsUtil {

    // Преобразование цены из объекта BigDecimal в значение микро-единиц
    val MICROS = BigDecimal(1000000.0)

    // Payments client используется для отправки платежных запросов в Google Pay.
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        // Every client built here uses the single environment set in Constants.
        val walletOptions =
            Wallet.WalletOptions.Builder().setEnvironment(Constants.PAYMENTS_ENVIRONMENT).build()

        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Базовый запрос на оплату
     */
    private val baseRequest = JSONObject().apply {
        // Google Pay API version 2.0. Both request builders copy this object rather than adding to
        // it.
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    /**
     * Card networks supported by your app and your gateway
     */
    private val allowedCardNetworks = JSONArray(Constants.SUPPORTED_NETWORKS)

    /**
     * Методы аутентификации, поддерживаемые вашим приложением. Ваше приложение должно поддерживать по крайней мере одну из следующих аутентификаций:
     * - PAN_ONLY
     * - CRYPTOGRAM_3DS
     */
    private val allowedCardAuthMethods = JSONArray(Constants.SUPPORTED_METHODS)

    /**
     * Описывает базовую карточку в качестве возможного варианта оплаты и возвращает ее
     */
    private fun baseCardPaymentMethod(): JSONObject =
        JSONObject().apply {
            // The billing address is requested in FULL format. This block is shared by the payment
            // request and the readiness check, so both ask for the same card parameters.
            val parameters = JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)
                put("billingAddressRequired", true)
                put("billingAddressParameters", JSONObject().put("format", "FULL"))
            }

            put("type", "CARD")
            put("parameters", parameters)
        }

    /**
     * Создает правильный тип для токена
     */
    private fun cardPaymentMethod(gateway: String, merchantId: String): JSONObject =
        baseCardPaymentMethod().apply {
            // Only the payment request carries a tokenization specification. The readiness check
            // uses the base card method without it.
            put("tokenizationSpecification", gatewayTokenizationSpecification(gateway, merchantId))
        }

    /**
     * API запроса на авторизацию
     */
    private fun directTokenizationSpecification(): JSONObject {
        if (Constants.DIRECT_TOKENIZATION_PARAMETERS.isEmpty() ||
            "BFlZBAghsQ0jNy5M5iKCICkFRgkn3W6OsK7Q7z+jmaAtsYWSc1J6s2C2BwEUHCew8VtAI9jHXxuAaDujNMaoi4g=".isEmpty()
        ) throw RuntimeException("Ошибка разработчика. Пожалуйста, обратитесь по адресу developer@mail.example")

        return JSONObject().apply {
            put("type", "DIRECT")
            put(
                "parameters",
                JSONObject(Constants.DIRECT_TOKENIZATION_PARAMETERS)
            )
        }
    }

    /**
     * Запрос на авторизацию через шлюз
     */
    private fun gatewayTokenizationSpecification(gateway: String, merchantId: String): JSONObject {
        // An empty gateway or merchant id fails before any JSON is built. The RuntimeException is
        // not a JSONException, so it escapes getPaymentDataRequest instead of producing null.
        if (gateway.isEmpty() || merchantId.isEmpty()) throw RuntimeException("Ошибка разработчика. Пожалуйста, обратитесь по адресу developer@mail.example")

        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put(
                "parameters",
                JSONObject(
                    mapOf(
                        "gateway" to gateway,
                        "gatewayMerchantId" to merchantId
                    )
                )
            )
        }
    }

    /**
     * Предоставляет информацию о том, как вы взимаете плату
     */
    private val merchantInfo: JSONObject
        get() = JSONObject().put("merchantName", "МАГАЗИН")

    /**
     * Предоставляет информацию для авторизации запроса на оплату
     */
    private fun getTransactionInfo(price: String): JSONObject =
        JSONObject().apply {
            // totalPrice is the preformatted string, for example "12.50". FINAL marks the amount
            // as fixed, in rubles for Russia.
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("countryCode", "RU")
            put("currencyCode", "RUB")
        }

    /**
     * API запроса на оплату
     */
    fun getPaymentDataRequest(
        price: String,
        gateway: String,
        merchantId: String
    ): JSONObject? {
        try {
            // The base request is copied through toString so these puts never change the shared
            // singleton object. Without the copy, keys from one request would stay on every later
            // request.
            return JSONObject(baseRequest.toString()).apply {
                put(
                    "allowedPaymentMethods",
                    JSONArray().put(cardPaymentMethod(gateway, merchantId))
                )
                put("transactionInfo", getTransactionInfo(price))
                put("merchantInfo", merchantInfo)
            }
        } catch (e: JSONException) {
            // JSON errors turn into null, so callers must handle a missing request.
            return null
        }
    }

    /**
     * Допустимые методы оплаты и поддерживаемые вами сети.
     */
    fun isReadyToPayRequest(): JSONObject? {
        try {
            // This is copied from the base for the same reason as the payment request.
            return JSONObject(baseRequest.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
            }
        } catch (e: JSONException) {
            return null
        }
    }
}
