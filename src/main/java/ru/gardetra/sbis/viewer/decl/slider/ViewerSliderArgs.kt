package ru.gardetra.sbis.viewer.decl.slider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы слайдера вьювера: листаемые файлы и тот, с которого начать.
 *
 * @property viewerArgs файлы слайдера по порядку
 * @property selectedPosition позиция открываемого файла
 * @property collectionFactory коллекция, из которой слайдер берёт и догружает файлы вместо [viewerArgs]
 */
@Parcelize
data class ViewerSliderArgs(
    val viewerArgs: List<ViewerArgs>,
    val selectedPosition: Int = 0,
    val collectionFactory: ViewerSliderCollectionFactory? = null
) : Parcelable
