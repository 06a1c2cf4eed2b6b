/*
 * Maps each placeholder image type to an icon-font glyph, which StubView shows as text. Some types
 * share a glyph.
 */
package ru.gardetra.sbis.design.stubview

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Изображения заглушки.
 *
 * @property icon иконка изображения
 */
enum class StubViewImageType(val icon: SbisMobileIcon.Icon) {
    EMPTY(SbisMobileIcon.Icon.smi_Search),
    NO_SEARCH_RESULTS(SbisMobileIcon.Icon.smi_Search),
    NO_PERMISSIONS(SbisMobileIcon.Icon.smi_Lock),
    ERROR(SbisMobileIcon.Icon.smi_breakUp),
    NO_CONNECTION(SbisMobileIcon.Icon.smi_breakUp)
}
