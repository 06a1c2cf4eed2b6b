/*
 * Gives each dialog style a colour resource, which ConfirmationDialog reads from accentColorRes to
 * paint the strip above the title.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import androidx.annotation.ColorRes
import ru.gardetra.sbis.design.R

/**
 * Стиль диалога подтверждения: цвет полосы сверху.
 */
enum class ConfirmationDialogStyle(@ColorRes val accentColorRes: Int) {
    PRIMARY(R.color.design_brand_color),
    SECONDARY(R.color.design_icon_color_link),
    SUCCESS(R.color.text_color_success),
    WARNING(R.color.text_color_attention),
    ERROR(R.color.text_color_error)
}
