package ru.gardetra.sbis.kits_and_modifiers.generated

/**
 * Type of nomenclature content item.
 */
enum class NomenclatureContentElementType {
    /**
     * Simple nomenclature.
     */
    SINGLE,
    /**
     * Kit.
     */
    SET,
    /**
     * Note.
     */
    NOTE,
}
