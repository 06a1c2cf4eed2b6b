@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.design_selection

import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.recipient.menu.RecipientSelectionMenuConfig
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder
import ru.gardetra.sbis.design_selection.domain.list.SelectionComponentSettings
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper
import ru.gardetra.sbis.design_selection.ui.content.di.DaggerSelectionContentComponent
import ru.gardetra.sbis.design_selection.ui.main.di.SelectionComponent
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerWrapperImpl
import ru.gardetra.sbis.design_selection_common.factory.DefaultSelectionFilterFactory
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

@RunWith(RobolectricTestRunner::class)
class SelectionContentComponentTest {

    private data class Id(val uuid: UUID, val folder: Boolean) : SelectionItemId {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    private data class Folder(override val id: SelectionItemId, override val title: String) : SelectionFolderItem
    private data class Person(override val id: SelectionItemId, override val title: String) : SelectionItem

    private val mapper = object : SelectionItemMapper<RecipientViewModel, RecipientId, SelectionItem, SelectionItemId> {
        override fun map(item: RecipientViewModel): SelectionItem = Id(item.id.uuid, item.id.isFolder)
            .let { if (it.folder) Folder(it, item.name) else Person(it, item.name) }
        override fun getId(id: SelectionItemId) = (id as Id).let { RecipientId(it.uuid, it.folder) }
    }

    private val sales = RecipientViewModel(RecipientId(UUID.randomUUID(), isFolder = true), "Продажи")
    private val anna = RecipientViewModel(RecipientId(UUID.randomUUID()), "Анна")
    private val boris = RecipientViewModel(RecipientId(UUID.randomUUID()), "Борис")

    private val source = object : RecipientControllerProvider {
        override fun getRecipients(filter: RecipientFilter) =
            listOf(sales, anna, boris).filter { it.name.contains(filter.searchString) }
        override fun getRecipient(id: RecipientId) = listOf(sales, anna, boris).find { it.id == id }
    }

    private val openedFolders = mutableListOf<String>()
    private val config = RecipientSelectionMenuConfig(maxSelectedCount = 5)

    private val parent = object : SelectionComponent {
        private val holder = SelectionControllerHolder { folder ->
            SelectionControllerWrapperImpl(lazy { source }, config, mapper, folder)
        }
        override fun getConfig() = config
        override fun getSelectionContentDelegate() = object : SelectionContentDelegate<SelectionItem> {
            override fun openFolder(folder: SelectionFolderItem) { openedFolders += folder.title }
            override fun onSelectionChanged(selectedItems: List<SelectionItem>) = Unit
            override fun complete(items: List<SelectionItem>) = Unit
        }
        override fun getControllerHolder() = holder
        override fun getListItemsCustomization() = object : SelectableItemsCustomization<SelectionItem> {
            override fun createViewHolderHelpers(activity: FragmentActivity, clickDelegate: SelectionClickDelegate) =
                mapOf<Any, ViewHolderHelper<SelectionItem>>(Unit to object : ViewHolderHelper<SelectionItem> {
                    override fun createViewHolder(parentView: ViewGroup) = object : RecyclerView.ViewHolder(View(parentView.context)) {}
                    override fun bindToViewHolder(data: SelectionItem, viewHolder: RecyclerView.ViewHolder) = Unit
                })
            override fun getViewHolderType(item: SelectionItem): Any = Unit
        }
        override fun getSelectionModeProvider() = ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider { true }
        override fun getStubFactory() = StubFactory { it.name }
        override fun getPageSizeHelper() = SelectionPageSizeHelper(screenHeight = 0, itemHeight = 0)
        override fun getFilterFactory() = DefaultSelectionFilterFactory(mapper)
        override fun getRulesHelper() = SelectionRulesHelper()
        override fun getRouter() = object : SelectionRouter {
            override fun openFolder(folder: SelectionFolderItem) = Unit
            override fun back() = false
        }
        override fun getHeaderButtonContract() = null
    }

    @Test
    fun contentScreenSearchesSelectsByClickAndOpensFolders() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "content").commitNow()
        val component = DaggerSelectionContentComponent.factory()
            .create(fragment, null, SelectionComponentSettings(), parent)
        val vm = component.getContentVM()
        val list = component.getListVM()
        fun titles() = list.items.value!!.map { (it.item.data as SelectionItem).title }
        fun click(title: String) = list.items.value!!.first { (it.item.data as SelectionItem).title == title }
            .item.options.clickAction!!.invoke()

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Продажи", "Анна", "Борис"), titles())

        component.getSearchVM().setQuery("Ан")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Анна"), titles())

        click("Анна")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Анна"), vm.selectedItems.value!!.map { it.title })
        assertEquals("", component.getSearchVM().query.value)
        assertEquals(listOf("Продажи", "Анна", "Борис"), titles())

        click("Продажи")
        click("Анна")
        assertEquals(listOf("Продажи"), openedFolders)
        assertEquals(emptyList<String>(), vm.selectedItems.value!!.map { it.title })
    }
}
