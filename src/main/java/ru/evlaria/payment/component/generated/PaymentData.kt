/*
 * Holds the details of one payment, such as the amount, order and company identifiers, receipt and
 * delivery payment types and return URL, as a Parcelable so it can be written to and read from an
 * Android Parcel. Every field has a default, so PaymentData() gives a zero amount, empty strings
 * and full prepayment. Reading from a Parcel goes through the Parceler companion into the
 * secondary constructor, which must consume values in exactly the order and encoding they were
 * written.
 */
package ru.evlaria.payment.component.generated

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal
import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentData (
    var account: Int = 0,
    var saleId: Long = 0,
    var priceToPay: BigDecimal = BigDecimal(0),
    var orderDate: Date? = null,
    var companyName: String? = null,
    var paymentDescription: String = "",
    var companyUuid: UUID = UUID(0, 0),
    var saleUuid: UUID = UUID(0, 0),
    var receiptPaymentType: ReceiptPaymentType = ReceiptPaymentType.PAY_METHOD_PREPAYMENT_FULL,
    var product: String = "",
    var destination: String = "",
    var returnUrl: String = "",
    var salePointId: Int = 0,
    var inn: String = "",
    var deliveryPaymentType: PaymentOptionType? = null
) : Parcelable {

    // Reads the fields in declaration order; nullable ones are preceded by a presence byte
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        BigDecimal(parcel.readString()),
        if (parcel.readByte().toInt() == 0) null else Date(parcel.readString()),
        if (parcel.readByte().toInt() == 0) null else parcel.readString()!!,
        parcel.readString()!!,
        UUID.fromString(parcel.readString()),
        UUID.fromString(parcel.readString()),
        ReceiptPaymentType.values()[parcel.readInt()],
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readByte().toInt() == 0) null else PaymentOptionType.values()[parcel.readInt()]
    )

    /**
     * Lists every field in declaration order, and nullable fields print as null.
     */
    override fun toString(): String {
        var ret = "PaymentData{"
        ret += "account=$account"
        ret += ",saleId=$saleId"
        ret += ",priceToPay=$priceToPay"
        ret += ",orderDate=$orderDate"
        ret += ",companyName=$companyName"
        ret += ",paymentDescription=$paymentDescription"
        ret += ",companyUuid=$companyUuid"
        ret += ",saleUuid=$saleUuid"
        ret += ",receiptPaymentType=$receiptPaymentType"
        ret += ",product=$product"
        ret += ",destination=$destination"
        ret += ",returnUrl=$returnUrl"
        ret += ",salePointId=$salePointId"
        ret += ",inn=$inn"
        ret += ",deliveryPaymentType=$deliveryPaymentType"
        ret += "}"
        return ret
    }

    companion object Parceler : Parcelable.Creator<PaymentData> {
        /**
         * Delegates to the Parcel constructor. There, enums come back as ordinals indexed into
         * values(), and BigDecimal, UUID and Date are rebuilt from strings. Reordering enum
         * constants or fields therefore changes what a parcel written with the old order decodes
         * to.
         */
        override fun createFromParcel(parcel: Parcel): PaymentData {
            return PaymentData(parcel)
        }

        /**
         * Allocates an array of the given size holding only nulls, and creates no PaymentData.
         */
        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
