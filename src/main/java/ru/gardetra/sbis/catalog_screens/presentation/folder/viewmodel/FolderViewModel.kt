/*
 * Saves a new folder under parentUUID using the text held in the name LiveData. onSave checks and
 * trims the name, then on viewModelScope asks CatalogDataService to create a folder and saves a
 * copy carrying the name. It then sends OnFolderCreated with the saved folder. progress, error and
 * closed report the state of that save to the view.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * ViewModel создания папки в [parentUUID]: пустое название не сохраняется, сохраненная папка закрывает экран.
 */
internal class FolderViewModel(
    private val parentUUID: UUID?,
    private val catalogDataService: CatalogDataService,
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val resourceProvider: ResourceProvider
) : ViewModel(), FolderContract.ViewModel {

    override val name = MutableLiveData("")
    override val error = MutableLiveData<String?>(null)
    override val progress = MutableLiveData(false)
    override val closed = MutableLiveData(false)

    override fun onSave() {
        // A null value becomes an empty string, and trimming makes a name of only spaces, such as
        // "   ", count as empty.
        val folderName = name.value.orEmpty().trim()
        if (folderName.isEmpty()) {
            error.value = resourceProvider.getString(R.string.catalog_screens_folder_name_empty)
            return
        }
        // The empty-name check runs before this guard, so it can still show its error during a
        // save or after closing. A second tap while saving or after success does nothing.
        if (progress.value == true || closed.value == true) return
        error.value = null
        progress.value = true
        viewModelScope.launch {
            try {
                val created = catalogDataService.createFolder(parentUUID)
                val saved = catalogDataService.saveFolder(created.copy(name = folderName))
                externalNavigationEvents.sendNavigationEvent(FolderContract.OnFolderCreated(saved))
                // closed is set only after the event is sent. If createFolder, saveFolder or the
                // send throws, error gets the exception message (null clears it) and closed stays
                // false, so saving can be retried.
                closed.value = true
            } catch (e: Exception) {
                error.value = e.message
            } finally {
                // Runs on success and on failure, which reopens the guard in onSave.
                progress.value = false
            }
        }
    }
}
