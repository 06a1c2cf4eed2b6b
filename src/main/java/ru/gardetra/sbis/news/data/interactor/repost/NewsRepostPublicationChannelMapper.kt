/*
 * Declares the conversion of the recipients chosen for a repost, together with the chosen repost
 * place and visibility, into the controller's publication channel items.
 */
package ru.gardetra.sbis.news.data.interactor.repost

import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.news.data.model.RepostPublicationChannel
import ru.gardetra.sbis.socnet.generated.PublicationChannelItem
import ru.gardetra.sbis.socnet.generated.Visibility

/**
 * Маппер выбранных получателей репоста в места публикации контроллера.
 */
interface NewsRepostPublicationChannelMapper {

    fun apply(
        recipients: List<RecipientSelectionResultDataForRepostContract>,
        publicationChannel: RepostPublicationChannel,
        visibility: Visibility
    ): ArrayList<PublicationChannelItem>
}
