package ru.gardetra.sbis.video_monitoring_decl.model

/**
 * Сведения о камере, снявшей видео к документу.
 *
 * @param id идентификатор камеры
 * @param name название камеры
 */
data class CameraInfo(
    val id: String = "",
    val name: String = ""
)
