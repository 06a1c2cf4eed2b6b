/*
 * Payment-specific SbisException that passes the code, message and user message to the base class
 * and adds an errorStatus, which toString appends after the base class text.
 */
package ru.evlaria.payment.component.generated

import ru.gardetra.sbis.CXX.SbisException

open class PaymentException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val errorStatus: PaymentExceptionStatusCode
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String {
        var ret = super.toString() + " PaymentException{"
        ret += "errorStatus=$errorStatus"
        ret += "}"
        return ret
    }
}
