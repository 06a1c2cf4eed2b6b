/*
 * Runs SelectionFragment end to end over a fake source. At the root the source lists folder sales
 * and person boris, and inside sales it lists anna. The dependencies provider wires a
 * SelectionControllerWrapperImpl over that source, the default filter factory and blank view
 * holders, and records the titles passed to onSelectionComplete. The test opens the folder, checks
 * that the content fragment and its toolbar title switch to it, and goes back to the root. It then
 * clicks a person under a limit of one and expects completion and removal of the screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.design_selection

import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuConfig
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_selection.contract.SelectionContentDependenciesProvider
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.design_selection.ui.content.SelectionContentFragment
import ru.gardetra.sbis.design_selection.ui.main.SelectionFragment
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerWrapperImpl
import ru.gardetra.sbis.design_selection_common.factory.DefaultSelectionFilterFactory
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import ru.gardetra.sbis.design.toolbar.R as ToolbarR

@RunWith(RobolectricTestRunner::class)
class SelectionScreenTest {

    /**
     * Keeps the UUID and the folder flag together so the mapper can rebuild a RecipientId from it;
     * the parcel methods write nothing.
     */
    private data class Id(val uuid: UUID, val folder: Boolean) : SelectionItemId {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    /**
     * Folder ids map to SelectionFolderItem and others to SelectionItem; the test relies on a
     * click on a folder item opening that folder.
     */
    private data class Folder(override val id: SelectionItemId, override val title: String) : SelectionFolderItem
    private data class Person(override val id: SelectionItemId, override val title: String) : SelectionItem

    private val mapper = object : SelectionItemMapper<RecipientViewModel, RecipientId, SelectionItem, SelectionItemId> {
        // Picks Folder or Person from the id's isFolder flag and keeps the name as the title;
        // getId below turns the id back into a RecipientId.
        override fun map(item: RecipientViewModel): SelectionItem = Id(item.id.uuid, item.id.isFolder)
            .let { if (it.folder) Folder(it, item.name) else Person(it, item.name) }
        override fun getId(id: SelectionItemId) = (id as Id).let { RecipientId(it.uuid, it.folder) }
    }

    private val sales = RecipientViewModel(RecipientId(UUID.randomUUID(), isFolder = true), "Продажи")
    private val anna = RecipientViewModel(RecipientId(UUID.randomUUID()), "Анна")
    private val boris = RecipientViewModel(RecipientId(UUID.randomUUID()), "Борис")

    /** Анна - в папке "Продажи", Борис - в корне. */
    private val source = object : RecipientControllerProvider {
        // For the folder's id the list is just anna; any other folder id, null included, gives the
        // root pair. Both lists are filtered by substring, and an empty search string matches
        // every name.
        override fun getRecipients(filter: RecipientFilter) =
            (if (filter.folderId == sales.id) listOf(anna) else listOf(sales, boris)).filter { filter.searchString in it.name }
        // Searches all three entries by id and returns null when none match.
        override fun getRecipient(id: RecipientId) = listOf(sales, anna, boris).find { it.id == id }
    }

    /**
     * Titles passed to onSelectionComplete, in the order received.
     */
    private val chosen = ArrayList<String>()

    private val dependencies = object : SelectionContentDependenciesProvider {
        // Each call builds a new controller for the given folder, which is null at the root.
        override fun createController(config: SelectionConfig, folder: SelectionFolderItem?) =
            SelectionControllerWrapperImpl(lazy { source }, config, mapper, folder)
        override fun getFilterFactory() = DefaultSelectionFilterFactory(mapper)
        override fun getItemsCustomization() = object : SelectableItemsCustomization<SelectionItem> {
            // Every item shares one view type, Unit, whose holder wraps an empty View and whose
            // bind does nothing; the test reads items from the list view model, not from rendered
            // rows.
            override fun createViewHolderHelpers(activity: FragmentActivity, clickDelegate: SelectionClickDelegate) =
                mapOf<Any, ViewHolderHelper<SelectionItem>>(Unit to object : ViewHolderHelper<SelectionItem> {
                    override fun createViewHolder(parentView: ViewGroup) = object : RecyclerView.ViewHolder(View(parentView.context)) {}
                    override fun bindToViewHolder(data: SelectionItem, viewHolder: RecyclerView.ViewHolder) = Unit
                })
            override fun getViewHolderType(item: SelectionItem): Any = Unit
        }
        override fun onSelectionComplete(items: List<SelectionItem>) { chosen += items.map { it.title } }
        override fun onSelectionCancelled() = Unit
    }

    @Test
    fun folderOpensOverTheRootWithItsOwnItemsAndASingleChoiceCompletes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        // Under a limit of one, the test expects a click on a person to complete the selection at
        // once.
        val screen = SelectionFragment.newInstance(RecipientSelectionMenuConfig(maxSelectedCount = 1))
            .apply { dependenciesProvider = dependencies }
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up on every call instead of stored, so after navigation the helpers read
        // whichever content fragment the container then holds.
        fun content() = screen.childFragmentManager.findFragmentById(R.id.design_selection_content_container) as SelectionContentFragment
        fun items() = content().component!!.getListVM().items.value!!
        // Finds the first item whose data title matches and calls its click action directly.
        fun click(title: String) = items().first { (it.item.data as SelectionItem).title == title }.item.options.clickAction!!.invoke()

        click("Продажи")
        shadowOf(Looper.getMainLooper()).idle()
        // After the click the content's folderItem is the folder, and its list holds only anna, as
        // the fake source returns for that folder id.
        assertEquals("Продажи", content().folderItem?.title)
        // заголовок папки - из привязки заголовка папки тулбара
        assertEquals("Продажи", content().requireView().findViewById<SbisTextView>(ToolbarR.id.toolbar_folder_title).text.toString())
        assertEquals(listOf("Анна"), items().map { (it.item.data as SelectionItem).title })

        // back returns true while a folder is open and returns to the root, where folderItem is
        // null; at the root it returns false.
        assertEquals(true, screen.back())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(content().folderItem)
        assertEquals(false, screen.back())

        // At the root with a limit of one, clicking boris completes the selection: chosen gets his
        // title, and the screen leaves the container, so findFragmentById returns null.
        click("Борис")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Борис"), chosen)
        assertNull(activity.supportFragmentManager.findFragmentById(CONTAINER))
    }

    private companion object {
        /**
         * Container id for the activity layout and the transaction.
         */
        const val CONTAINER = 0x7f0e0012
    }
}
