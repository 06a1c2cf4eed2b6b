package ru.gardetra.sbis.showcase.purchasedetails.contract.internal

/**
 * Экран, в который встроена карта покупки, узнаёт о готовности карты.
 */
interface PurchaseMapReadyListener {

    /** Карта готова. */
    fun onMapReady()
}
