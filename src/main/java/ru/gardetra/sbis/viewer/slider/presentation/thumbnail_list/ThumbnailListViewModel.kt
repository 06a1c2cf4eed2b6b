package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Лента миниатюр слайдера: нажатие на миниатюру открывает её файл.
 */
class ThumbnailListViewModel {

    private val _selectedPosition = MutableLiveData<Int>()

    /** Позиция файла, выбранного в ленте. */
    val selectedPosition: LiveData<Int> = _selectedPosition

    /** Нажата миниатюра [item]. */
    fun onThumbnailClick(item: ThumbnailListItem) {
        _selectedPosition.value = item.position
    }
}
