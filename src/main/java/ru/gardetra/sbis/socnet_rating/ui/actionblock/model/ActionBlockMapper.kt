package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import android.content.Context
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Маппер рейтинга в модель панели действий с учётом настроек панели.
 *
 * @property personViewPool пул view фото оценивших персон для коллажа панели
 */
class ActionBlockMapper(
    private val context: Context,
    val personViewPool: PersonCollageLineViewPool,
    private val settings: ActionBlockSettings
) {

    /** @SelfDocumented */
    fun map(data: SocnetRatingData): ActionBlockVM = ActionBlockVM(
        uuid = data.uuid,
        // Просмотры показываются, только если они разрешены настройками и есть
        viewsText = if (settings.showViews && data.hasViews()) {
            context.resources.getQuantityString(R.plurals.socnet_rating_views_count, data.viewsCount, data.viewsCount)
        } else null,
        canEstimate = settings.canEstimate && data.isCanEstimation
    )
}
