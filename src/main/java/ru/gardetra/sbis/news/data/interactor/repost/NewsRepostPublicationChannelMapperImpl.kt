/*
 * Builds the list of publication channel items for a repost from the chosen recipients, the target
 * channel and a visibility. apply treats no recipients together with the MY_WALL channel as a
 * special case and returns a single MY_WALL item with no uuid. In every other case each recipient
 * becomes one item through mapChannel, and all items share the same channel and visibility.
 */
package ru.gardetra.sbis.news.data.interactor.repost

import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.news.data.model.RepostPublicationChannel
import ru.gardetra.sbis.socnet.generated.PublicationChannel
import ru.gardetra.sbis.socnet.generated.PublicationChannelItem
import ru.gardetra.sbis.socnet.generated.Visibility

internal class NewsRepostPublicationChannelMapperImpl : NewsRepostPublicationChannelMapper {

    override fun apply(
            recipients: List<RecipientSelectionResultDataForRepostContract>,
            publicationChannel: RepostPublicationChannel,
            visibility: Visibility
    ): ArrayList<PublicationChannelItem> {
        // An empty recipient list with any other channel falls to the else branch and yields an
        // empty list, so the only item created without recipients is the MY_WALL one.
        return if (recipients.isEmpty() && publicationChannel == RepostPublicationChannel.MY_WALL) {
            ListUtils.singletonArrayList(
                    PublicationChannelItem(
                            PublicationChannel.MY_WALL,
                            null,
                            visibility
                    )
            )
        } else {
            arrayListOf<PublicationChannelItem>().apply {
                addAll(
                        recipients
                                .map { mapChannel(it, publicationChannel, visibility) }
                                .toList()
                )
            }
        }
    }

    /**
     * Takes the channel from the repost channel's controllerChannel and puts the recipient's uuid
     * in the slot that the MY_WALL item leaves null.
     */
    private fun mapChannel(
            resultData: RecipientSelectionResultDataForRepostContract,
            publicationChannel: RepostPublicationChannel,
            visibility: Visibility
    ): PublicationChannelItem =
            PublicationChannelItem(
                publicationChannel.controllerChannel,
                resultData.uuid,
                visibility
            )
}
