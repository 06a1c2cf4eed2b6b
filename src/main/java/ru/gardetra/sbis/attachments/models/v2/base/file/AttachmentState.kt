package ru.gardetra.sbis.attachments.models.v2.base.file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Состояние вложения.
 */
sealed interface AttachmentState : Parcelable {

    /**
     * Вложение загружено.
     *
     * @property previewMap ссылки на превью по размеру
     */
    @Parcelize
    data class Default(val previewMap: Map<Int, String>? = null) : AttachmentState

    /**
     * Вложение загружается из локального файла.
     *
     * @property localUri ссылка на локальный файл
     * @property progress прогресс загрузки в процентах
     */
    @Parcelize
    data class Uploading(val localUri: String, val progress: Int = 0) : AttachmentState
}
