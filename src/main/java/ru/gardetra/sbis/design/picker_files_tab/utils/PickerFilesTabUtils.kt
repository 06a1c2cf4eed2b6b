package ru.gardetra.sbis.design.picker_files_tab.utils

import android.net.Uri
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/** Определяет, отключены ли все вкладки диска и буфера обмена. */
internal fun SbisFilesPickerTab.Files.isWithoutDisk(): Boolean {
    // The buffer tab counts too, so enabling only the buffer still makes this false.
    return !isRecentEnabled && !isFavoritesEnabled && !isMyDiskEnabled && !isCompanyDiskEnabled && !isBufferEnabled
}

/** Преобразует [Uri] к [SbisPickedItem.LocalFile]. */
@JvmName("mapUriToPickedItem")
internal fun Uri.mapToPickedItem(): SbisPickedItem.LocalFile {
    // The uri keeps the whole URI string, scheme included, rather than a file system path.
    return SbisPickedItem.LocalFile(uri = toString())
}

/** Преобразует [List] (коллекция [Uri]) к [List] (коллекция [SbisPickedItem.LocalFile]). */
@JvmName("mapUrisToPickedItems")
internal fun List<Uri>.mapToPickedItems(): List<SbisPickedItem.LocalFile> {
    // Order and duplicates are kept; an empty list gives an empty list.
    return map { it.mapToPickedItem() }
}
