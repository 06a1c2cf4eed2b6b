/*
 * Turns a Feed's action options into context menu actions sorted by a fixed display priority. Each
 * option becomes a typed action chosen by its ActionOnNews. Link copying and external sharing need
 * feed.externalUrl and are dropped when it is null. Sharing builds RepostWizardParams, a report
 * becomes a complain action, and any other option becomes a plain MenuOptionNewsAction. The mapped
 * list is then ordered with sortCondition on each action's controllerAction.
 */
package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.news.data.model.ComplainAction
import ru.gardetra.sbis.news.data.model.CopyLinkAction
import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction
import ru.gardetra.sbis.news.data.model.RepostAction
import ru.gardetra.sbis.news.data.model.ShareOutAction
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.Feed

internal class FeedActionsMapperImpl : FeedActionsMapper {

        /**
         * mapNotNull removes the null results of the GET_LINK and SHARE_EXTERNAL branches, so the
         * list can be shorter than actionOptions.
         */
        override fun apply(feed: Feed): List<MenuOptionNewsAction> = feed.actionOptions.mapNotNull { action ->
                when (action.action) {
                        ActionOnNews.GET_LINK -> {
                                feed.externalUrl?.let {
                                        CopyLinkAction(
                                            it,
                                            action
                                        )
                                }
                        }
                        ActionOnNews.SHARE -> {
                                // The repost target is the feed's objectId when canOpenRepost is
                                // true and its eventId otherwise.
                                RepostAction(
                                        RepostWizardParams(
                                            if (feed.canOpenRepost) feed.objectId else feed.eventId,
                                            feed.repostWarning,
                                            feed.availableRepostDestinations
                                        ),
                                        action
                                )
                        }
                        ActionOnNews.SHARE_EXTERNAL -> feed.externalUrl?.let {
                                ShareOutAction(
                                    it,
                                    action
                                )
                        }
                        ActionOnNews.REPORT -> {
                                ComplainAction(action)
                        }
                        else -> {
                                // RESTORE, both FAVORITE actions and HIDE end up here as plain
                                // actions; they get their menu position only from sortCondition.
                                MenuOptionNewsAction(action)
                        }
                }
        }
                .sortedBy { sortCondition(it.controllerAction) }
        .toList()

        /** Формирование приоритета отображения опций контекстного меню */
        private fun sortCondition(actionOnNews: ActionOnNews): Int {
                // sortedBy is stable, so actions with equal priority keep their order from
                // actionOptions; this includes both FAVORITE actions at 1 and every unlisted
                // action at Int.MAX_VALUE. Example: HIDE, SHARE, an unlisted action becomes SHARE
                // (3), HIDE (6), then the unlisted one.
                return when (actionOnNews) {
                        ActionOnNews.RESTORE -> { 0 }
                        ActionOnNews.FAVORITE_SELECT, ActionOnNews.FAVORITE_UNSELECT -> { 1 }
                        ActionOnNews.SHARE_EXTERNAL -> { 2 }
                        ActionOnNews.SHARE -> { 3 }
                        ActionOnNews.GET_LINK -> { 4 }
                        ActionOnNews.REPORT -> { 5 }
                        ActionOnNews.HIDE -> { 6 }
                        else -> Int.MAX_VALUE
                }
        }
}
