/*
 * Mutable pair of a Credentials value and a string id, printed by toString as
 * PaymentCredentials{credentials=...,id=...}.
 */
package ru.evlaria.payment.component.generated

class PaymentCredentials(
    var credentials: Credentials,
    var id: String
) {

    override fun toString(): String {
        var ret = "PaymentCredentials{"
        ret += "credentials=$credentials"
        ret += ",id=$id"
        ret += "}"
        return ret
    }
}
