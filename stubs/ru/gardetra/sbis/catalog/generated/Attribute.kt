/*
 * Stand-in for the native catalog controller's attribute (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

/** Атрибут номенклатуры. */
class Attribute(
    var type: AttributesType = AttributesType.AT_EMPTY,
    var label: String? = null,
    var code: String? = null,
    var value: String? = null,
    var boolValue: Boolean? = null,
    var floatValue: Double? = null,
    var listValues: ArrayList<String>? = null,
    var groupValues: ArrayList<Attribute>? = null
)
