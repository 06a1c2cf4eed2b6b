/*
 * Stand-in for the native catalog controller's party and code (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Код номенклатуры (штрихкод) с партией; [type] - порядковый номер [BarCodeType]. */
class PartyAndCode {
    var code: String? = null
    var type: Int? = null
    var id: Long? = null
    var packing: Double? = null
    var pack: PacksModel? = null
    var partyCode: String? = null
    var order: Long? = null
}
