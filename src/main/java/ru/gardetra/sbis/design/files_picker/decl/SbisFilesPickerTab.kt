package ru.gardetra.sbis.design.files_picker.decl

/**
 * Вкладка пикера файлов.
 */
sealed class SbisFilesPickerTab {

    /**
     * Вкладка файлов: локальные файлы и разделы диска.
     *
     * @property isRecentEnabled показывать недавние файлы
     * @property isFavoritesEnabled показывать избранное
     * @property isMyDiskEnabled показывать "Мой диск"
     * @property isCompanyDiskEnabled показывать диск компании
     * @property isBufferEnabled показывать буфер обмена
     */
    data class Files(
        val isRecentEnabled: Boolean = true,
        val isFavoritesEnabled: Boolean = true,
        val isMyDiskEnabled: Boolean = true,
        val isCompanyDiskEnabled: Boolean = true,
        val isBufferEnabled: Boolean = true,
        val settings: SbisFilesPickerTabSettings = SbisFilesPickerTabSettings()
    ) : SbisFilesPickerTab()
}
