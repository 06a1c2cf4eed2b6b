/*
 * Tests the chips menu data layer without views. ChipsMenuPlugin.createMenuWrapper builds a
 * wrapper over items seeded in ChipsMenuCP, and ListRecorder observes the collection the way the
 * list component would. The calls must come in this order: createCollection with a pagination
 * anchor, setObserver with the wrapper's observer, refresh to load the first page, and then goNext
 * or goPrev to page. menu seeds dishes with ids id0, id1 and so on under one rolls folder, and
 * clear empties the store after each test.
 */
package ru.obnera.chips_menu

import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.obnera.chips_menu.chips_menu.domain.command.EventType
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuProductItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

@RunWith(RobolectricTestRunner::class)
class ChipsMenuTest {

    /** Список, как его видит компонент списка. */
    private class ListRecorder : ObserverCallback<IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>> {
        /**
         * Mirrors the visible list: onReset replaces it and onAdd inserts; stubs collects stub
         * types; the other callbacks are ignored.
         */
        val titles = ArrayList<String>()
        val stubs = ArrayList<StubType>()
        /**
         * Folders give their title and products their element name; any other item type throws on
         * the cast.
         */
        private fun title(item: ChipsMenuDataItem<Any>) = (item as? ChipsMenuFolderItem)?.title ?: (item as ChipsMenuProductItem).element.name
        override fun onAdd(items: List<IndexedValue<ChipsMenuDataItem<Any>>>) =
            items.forEach { titles.add(it.index, title(it.value)) }
        override fun onAddStub(stubType: StubType, position: ViewPosition) { stubs.add(stubType) }
        override fun onAddThrobber(position: ViewPosition) = Unit
        override fun onMove(indexPairs: List<IndexPair>) = Unit
        override fun onRemove(indexes: List<Long>) = Unit
        override fun onRemoveStub() = Unit
        override fun onRemoveThrobber() = Unit
        override fun onReplace(items: List<IndexedValue<ChipsMenuDataItem<Any>>>) = Unit
        override fun onReset(items: List<ChipsMenuDataItem<Any>>) {
            titles.clear()
            titles.addAll(items.map(::title))
        }
    }

    @After
    fun clear() = ChipsMenuCP.setItems(emptyList())

    /**
     * Dishes get ids id0, id1 and so on in argument order, each with parent rolls, and the rolls
     * folder is appended last.
     */
    private fun menu(vararg titles: String) =
        ChipsMenuCP.setItems(titles.mapIndexed { i, t -> ChipsMenuItem("id$i", "rolls", t, 2) } + ChipsMenuItem("rolls", null, "Роллы", 1))

    @Test
    fun menuFolderOpensAroundTheAnchorAndPagesForward() {
        menu("Калифорния", "Филадельфия", "Дракон", "Унаги", "Темпура")
        // anchorId id2 is the third dish.
        val filter = ChipsMenuFilter(ChipsMenuFolderId("rolls"), anchorId = "id2")
        val wrapper = ChipsMenuPlugin.createMenuWrapper(filter)
        val list = ListRecorder()
        // Page size 2 forward from the anchor. The expected first page is id1 and id2: the dish
        // before the anchor, then the anchor itself.
        val collection = wrapper.createCollection(wrapper.createEmptyFilter(), wrapper.createPaginationAnchor(2, DirectionType.FORWARD)!!)
        wrapper.setObserver(wrapper.createCollectionObserver(list), collection)

        wrapper.refresh(collection)
        assertEquals(listOf("Филадельфия", "Дракон"), list.titles)
        // goNext with 2 appends id3 and id4, which leaves only id0 unloaded.
        wrapper.goNext(collection, 2)
        assertEquals(listOf("Филадельфия", "Дракон", "Унаги", "Темпура"), list.titles)
        // An empty list is not the zero page.
        assertFalse(wrapper.isZeroPage(emptyList()))
        // goPrev with 2 can only prepend the remaining id0, ahead of id1.
        wrapper.goPrev(collection, 2)
        assertEquals("Калифорния", list.titles.first())
    }

    @Test
    fun emptyFolderShowsAStubAndReportsIt() {
        menu()
        val events = PublishSubject.create<EventType>()
        val seen = events.test()
        // No items have parent none. The events subject is passed in so the wrapper reports what
        // it does.
        val wrapper = ChipsMenuPlugin.createMenuWrapper(ChipsMenuFilter(ChipsMenuFolderId("none")), events)
        val list = ListRecorder()
        val collection = wrapper.createCollection(wrapper.createEmptyFilter(), wrapper.createPaginationAnchor(10, DirectionType.FORWARD)!!)
        wrapper.setObserver(wrapper.createCollectionObserver(list), collection)

        wrapper.refresh(collection)

        assertEquals(listOf(StubType.NO_DATA_STUB), list.stubs)
        // ADD_STUB and then END_UPDATE must be the only events, in that order.
        seen.assertValues(EventType.ADD_STUB, EventType.END_UPDATE)
    }

    @Test
    fun newCollectionDetachesTheListOfThePreviousOne() {
        menu("Калифорния", "Филадельфия")
        val wrapper = ChipsMenuPlugin.createMenuWrapper(ChipsMenuFilter(ChipsMenuFolderId("rolls")))
        val old = ListRecorder()
        val first = wrapper.createCollection(wrapper.createEmptyFilter(), wrapper.createPaginationAnchor(1, DirectionType.FORWARD)!!)
        wrapper.setObserver(wrapper.createCollectionObserver(old), first)
        wrapper.refresh(first)
        // A list whose single item is flagged isFirst counts as the zero page, unlike the empty
        // list in the first test.
        assertTrue(wrapper.isZeroPage(listOf(ChipsMenuFolderItem(ChipsMenuFolderId("id0"), "Калифорния", ru.obnera.models.model.chips_menu_elements.FolderType.MENU, isFirst = true))))

        // Creating a second collection, even an unused one, must detach the first collection's
        // observer, so old keeps only its one-item page.
        wrapper.createCollection(wrapper.createEmptyFilter(), wrapper.createPaginationAnchor(1, DirectionType.FORWARD)!!)
        wrapper.goNext(first, 1)

        assertEquals(listOf("Калифорния"), old.titles)
    }
}
