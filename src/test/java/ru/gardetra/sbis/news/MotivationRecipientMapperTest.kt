/*
 * Checks how MotivationRecipientMapperImpl turns recipients into list items. A single recipient
 * becomes one person row, while several become a collage block until setExpanded(true) switches
 * the mapper to person rows. The mapper keeps the expanded flag between apply calls, so the order
 * of calls matters.
 */
package ru.gardetra.sbis.news

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapperImpl
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationExpandCollageItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonBlockDividerItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonCollageItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem
import ru.gardetra.sbis.socnet.generated.MotivationRecipient

@RunWith(RobolectricTestRunner::class)
class MotivationRecipientMapperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val mapper = MotivationRecipientMapperImpl(context, PersonCollageLineViewPool(context))
    /**
     * Anna has a patronymic and Boris has none. Names are expected as last name, first name and
     * patronymic joined by single spaces, with nothing extra where the patronymic is missing.
     */
    private val anna = MotivationRecipient(lastName = "Иванова", firstName = "Анна", patronymic = "Петровна")
    private val boris = MotivationRecipient(lastName = "Смирнов", firstName = "Борис")

    @Test
    fun oneRecipientIsAPersonRowAndSeveralFoldIntoACollageUntilExpanded() {
        val single = mapper.apply(listOf(anna))
        assertEquals("Иванова Анна Петровна", (single.single() as MotivationPersonItem).data.name)

        val collapsed = mapper.apply(listOf(anna, boris))
        // Collapsed output is a divider, one collage holding both recipients, and an expand item
        // whose expand value is true.
        assertEquals(listOf(MotivationPersonBlockDividerItem::class, MotivationPersonCollageItem::class,
            MotivationExpandCollageItem::class), collapsed.map { it::class })
        assertEquals(2, (collapsed[1] as MotivationPersonCollageItem).personManager.dataList.size)
        assertEquals(true, (collapsed[2] as MotivationExpandCollageItem).expand)

        // The flag stays on the mapper, so the next apply on the same list yields one person row
        // per recipient.
        mapper.setExpanded(true)
        val expanded = mapper.apply(listOf(anna, boris))
        assertEquals(listOf("Иванова Анна Петровна", "Смирнов Борис"),
            expanded.filterIsInstance<MotivationPersonItem>().map { it.data.name })
        // Expanded output still ends with the expand item, now with expand set to false.
        assertEquals(false, (expanded.last() as MotivationExpandCollageItem).expand)
    }
}
