package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки панели действий (оценок) объекта.
 *
 * @property showViews показывать просмотры
 * @property canEstimate можно оценить
 */
@Parcelize
data class ActionBlockSettings(
    val showViews: Boolean,
    val canEstimate: Boolean
) : Parcelable {

    /**
     * Фабрика настроек панели действий.
     */
    interface Factory {
        fun createSettings(hasViews: Boolean, canEstimate: Boolean): ActionBlockSettings
    }
}
