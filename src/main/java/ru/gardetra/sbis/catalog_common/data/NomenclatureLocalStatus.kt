/*
 * Sync states of a local nomenclature record, from created or synchronized through queued push or
 * pull and their errors to deleted or invalid.
 */
package ru.gardetra.sbis.catalog_common.data

/** Локальный статус записи номенклатуры. */
enum class NomenclatureLocalStatus {
    LS_CREATED,
    LS_SYNCHRONIZED,
    LS_MODIFIED,
    LS_DELETED,
    LS_MARKED_FOR_PULL,
    LS_MARKED_FOR_PUSH,
    LS_PUSH_ERROR,
    LS_PULL_ERROR,
    LS_INVALID
}
