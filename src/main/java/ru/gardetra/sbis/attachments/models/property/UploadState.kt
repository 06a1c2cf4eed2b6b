package ru.gardetra.sbis.attachments.models.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Состояние загрузки вложения на сервер.
 */
sealed interface UploadState : Parcelable {

    /** Вложение загружено. */
    @Parcelize
    data object Uploaded : UploadState

    /**
     * Идёт загрузка.
     *
     * @property startProgress текущий прогресс в процентах
     */
    @Parcelize
    data class InProcessing(var startProgress: Int = 0) : UploadState

    /** Загрузка прервана с ошибкой. */
    @Parcelize
    data object Error : UploadState
}
