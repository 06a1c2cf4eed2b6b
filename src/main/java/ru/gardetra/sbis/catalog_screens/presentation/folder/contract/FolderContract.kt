package ru.gardetra.sbis.catalog_screens.presentation.folder.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService.CatalogFolder
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent

/**
 * Контракт экрана создания папки каталога.
 */
interface FolderContract {

    /**
     * ViewModel экрана папки.
     */
    interface ViewModel {
        /** Название папки. */
        val name: MutableLiveData<String>

        /** Ошибка ввода, null - ошибки нет. */
        val error: LiveData<String?>

        /** Идет сохранение. */
        val progress: LiveData<Boolean>

        /** Папка сохранена: экран закрывается, повторно не сохраняет. */
        val closed: LiveData<Boolean>

        /** Сохранить папку. */
        fun onSave()
    }

    /** Папка [folder] создана. */
    data class OnFolderCreated(val folder: CatalogFolder) : NavigationEvent
}
