package ru.gardetra.sbis.attachments.ui.view.register

import android.view.View

/**
 * Видимость реестра вложений.
 * @property value значение видимости [View]
 */
enum class AttachmentsViewVisibility(val value: Int) {
    VISIBLE(View.VISIBLE),
    INVISIBLE(View.INVISIBLE),
    GONE(View.GONE)
}
