/*
 * Mutable pair of a url string and an id string, printed by toString as
 * PaymentLink{url=...,id=...}.
 */
package ru.evlaria.payment.component.generated

class PaymentLink(
    var url: String,
    var id: String
) {

    override fun toString(): String {
        var ret = "PaymentLink{"
        ret += "url=$url"
        ret += ",id=$id"
        ret += "}"
        return ret
    }
}
