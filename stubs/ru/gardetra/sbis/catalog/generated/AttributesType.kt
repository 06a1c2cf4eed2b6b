/*
 * Stand-in for the native catalog controller's attribute type (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

enum class AttributesType {
    AT_EMPTY,
    AT_TEXT,
    AT_RICH_TEXT,
    AT_GROUP,
    AT_BOOL,
    AT_FLOAT,
    AT_LIST,
    AT_ATTRIBUTES_NUMBER
}
