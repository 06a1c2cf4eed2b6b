package ru.gardetra.sbis.communication_decl.communicator.media.data

/**
 * Источник медиа.
 */
sealed class SourceData {

    /**
     * Вложение на диске, файл которого загружается перед воспроизведением.
     * @property attachId идентификатор вложения
     */
    data class DiskData(val attachId: Long) : SourceData()
}
