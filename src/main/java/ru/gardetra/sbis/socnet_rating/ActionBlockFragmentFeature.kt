package ru.gardetra.sbis.socnet_rating

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Фича панели действий (оценок) объекта.
 */
interface ActionBlockFragmentFeature : Feature {

    /** Фрагмент панели объекта [uuid]; [objectActionTag] - тег панели в событиях изменения рейтинга. */
    fun getActionBlockFragment(
        uuid: String,
        settings: ActionBlockSettings,
        objectActionTag: String?,
        anchorViewTag: String?
    ): Fragment
}
