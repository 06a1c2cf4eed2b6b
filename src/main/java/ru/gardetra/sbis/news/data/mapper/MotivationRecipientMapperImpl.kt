package ru.gardetra.sbis.news.data.mapper

import android.content.Context

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationExpandCollageItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonBlockDividerItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonCollageItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem
import ru.gardetra.sbis.news.util.NewsUtil
import ru.gardetra.sbis.socnet.generated.MotivationRecipient
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/**
 * Реализация маппера получателей благодарности в конкретные декларации элементов адаптера.
 *
 * @param context    контекст.
 * @param personViewPool пул view, используемый для отображения коллажа аватарок.
 */
internal class MotivationRecipientMapperImpl(
    private val context: Context,
    private val personViewPool: PersonCollageLineViewPool
) : MotivationRecipientMapper {

    /**
     * The state persists across apply calls until setExpanded changes it.
     */
    private var expanded: Boolean = false

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    /**
     * Маппит список получателей благодарности в список соответствующих элементов декларации.
     *
     * @param recipients [List] получателей благодарности для маппинга.
     */
    override fun apply(recipients: List<MotivationRecipient>): List<UniversalBindingItem> = when {
        recipients.isEmpty() -> emptyList()
        // A single recipient is always shown as a full person item, without divider or toggle,
        // whatever the expanded flag.
        recipients.size == 1 -> mutableListOf<UniversalBindingItem>(MotivationPersonItem(
            NewsUtil.getMotivationPersonData(context, recipients[0], true)
        ))
        else -> mutableListOf<UniversalBindingItem>().apply {
            // Several recipients: divider, then the recipient body, then the toggle item last.
            add(MotivationPersonBlockDividerItem())
            addAll(mapSeveralRecipients(recipients, expanded))
            // The toggle receives the inverse of the current expanded state.
            add((MotivationExpandCollageItem(!expanded)))
        }
    }

    /**
     * Маппит список получателей в два варианта:
     *  - компактный вариант с использованием [MotivationPersonCollageItem]. При этом включение и выключение этого
     *  варианта управляется аргументом [expand]. При значении false - вариант включен, true - выключен.
     *  - развернутый вариант с перечислением каждой аватарки и ФИО получателя.
     *
     * @param recipients список получателей для маппинга.
     * @param expand флаг управления вариантами маппинга.
     */
    private fun mapSeveralRecipients(recipients: List<MotivationRecipient>, expand: Boolean): List<UniversalBindingItem> {
        // Expanded gives one item per recipient. Collapsed gives a single collage item, with a new
        // manager on each call sharing personViewPool.
        return if (expand) {
            recipients.map(::mapSingleRecipient)
        } else {
            val personData = recipients.map { NewsUtil.getViewDataForRecipient(context, it) }
            val personManager = SocnetPersonCollageLineViewManager(personViewPool).apply { setDataList(personData) }
            mutableListOf(MotivationPersonCollageItem(personManager))
        }
    }

    private fun mapSingleRecipient(recipient: MotivationRecipient): MotivationPersonItem =
        MotivationPersonItem(NewsUtil.getMotivationPersonData(context, recipient, true))
}
