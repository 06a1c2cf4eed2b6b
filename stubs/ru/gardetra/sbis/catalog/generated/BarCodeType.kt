/*
 * Stand-in for the native catalog controller's barcode type (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

enum class BarCodeType {
    USER,
    EAN8,
    EAN13,
    UPS,
    EGAIS,
    SHRT,
    EAN13_2,
    EAN13_5,
    GTIN,
    TRU,
    MAX_ONLINE_VALUE,
    INVALID
}
