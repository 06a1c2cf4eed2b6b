package ru.gardetra.sbis.news.util

import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Настройки панели действий новости: просмотры показываются, только если они есть.
 */
class NewsActionBlockSettingsFactory : ActionBlockSettings.Factory {

    override fun createSettings(hasViews: Boolean, canEstimate: Boolean): ActionBlockSettings =
        ActionBlockSettings(showViews = hasViews, canEstimate = canEstimate)
}
