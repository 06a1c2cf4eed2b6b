package ru.gardetra.sbis.common.generated

/**
 * Направление выборки списка относительно якоря.
 */
enum class QueryDirection {
    /** К более новым записям. */
    TO_NEWER,

    /** К более старым записям. */
    TO_OLDER,

    /** В обе стороны от якоря. */
    TO_BOTH
}
