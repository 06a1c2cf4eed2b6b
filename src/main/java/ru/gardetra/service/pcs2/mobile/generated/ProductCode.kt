/*
 * Holds a parsed product marking code. productCodeType and identityType are Int values that
 * default to the UNDEFINED constants of ProductCodeType and IdentityType. Every other part is
 * optional and stays null when absent. All properties are mutable, and the class overrides only
 * toString, so equality is by reference. toString prints every field in declaration order.
 */
package ru.gardetra.service.pcs2.mobile.generated

/**
 *
 * Разобранный код маркировки товара: тип кода и его части
 *
 */
class ProductCode(
    var productCodeType: Int = ProductCodeType.UNDEFINED,
    var identityType: Int = IdentityType.UNDEFINED,
    var identifier: Identifier? = null,
    var ean: Ean? = null,
    var scalesEan: ScalesEan? = null,
    var egais: Egais? = null,
    var crypt: Crypt? = null,
    var expiry: Expiry? = null,
    var expiryTime: ExpiryTime? = null,
    var mrc: Mrc? = null,
    var weight: Weight? = null,
    var quantity: Quantity? = null,
    var concentration: Concentration? = null,
    var packageType: PackageType? = null,
    var subAccountingType: SubAccountingType? = null
) {
    override fun toString(): String {
        // A null part appears as the text null, since StringBuilder.append renders a null object
        // that way.
        val sb = StringBuilder("ProductCode{")
        sb.append("productCodeType=").append(productCodeType)
        sb.append(",identityType=").append(identityType)
        sb.append(",identifier=").append(identifier)
        sb.append(",ean=").append(ean)
        sb.append(",scalesEan=").append(scalesEan)
        sb.append(",egais=").append(egais)
        sb.append(",crypt=").append(crypt)
        sb.append(",expiry=").append(expiry)
        sb.append(",expiryTime=").append(expiryTime)
        sb.append(",mrc=").append(mrc)
        sb.append(",weight=").append(weight)
        sb.append(",quantity=").append(quantity)
        sb.append(",concentration=").append(concentration)
        sb.append(",packageType=").append(packageType)
        sb.append(",subAccountingType=").append(subAccountingType)
        sb.append("}")
        return sb.toString()
    }
}
