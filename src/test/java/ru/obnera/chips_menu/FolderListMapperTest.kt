/*
 * Maps three folders of different FolderType through FolderListMapperImpl into a laid-out
 * ListComponentView and checks the cells. Each type gets its own view id, and only the folder
 * matching selectedFolderId is selected. The selection is published on the selections subject, and
 * a click emits the folder on the clicks subject. The items' own isSelected flag is not what
 * drives selection, and it is left unchanged.
 */
package ru.obnera.chips_menu

import android.view.View
import android.widget.TextView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obnera.chips_menu.folder_list.domain.FolderListMapperImpl
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.crud4.ListComponentView

@RunWith(RobolectricTestRunner::class)
class FolderListMapperTest {

    @Test
    fun selectedFolderIsMarkedAndEachTypeGetsItsCell() {
        val clicks = PublishSubject.create<ChipsMenuFolderItem>()
        val selections = PublishSubject.create<FolderSelection>()
        val clicked = clicks.test()
        val selected = selections.test()
        val mapper = FolderListMapperImpl(clicks, selections, NodeLeafDisplayConfig(titleLines = 1))
        // Set before mapping, so selection is decided by this id while each item is mapped.
        mapper.selectedFolderId = ChipsMenuFolderId("hot")
        // The hot folder has isSelected false, yet its cell is expected to be selected because its
        // id matches.
        val folders = listOf(
            ChipsMenuFolderItem(ChipsMenuFolderId("menu"), "Меню", FolderType.GROUP),
            ChipsMenuFolderItem(ChipsMenuFolderId("rolls"), "Роллы", FolderType.FOLDER),
            ChipsMenuFolderItem(ChipsMenuFolderId("hot"), "Горячее", FolderType.MENU, isSelected = false)
        )
        val list = ListComponentView(RuntimeEnvironment.getApplication()).apply {
            setItems(folders.map { mapper.map(it) {} })
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }

        // Each cell view is expected to be a TextView directly, in item order.
        val cells = (0 until 3).map { list.recyclerView.getChildAt(it) as TextView }
        assertEquals(listOf(R.id.chips_menu_folder_group_item, R.id.chips_menu_folder_folder_item, R.id.chips_menu_folder_menu_item), cells.map { it.id })
        assertEquals(listOf(false, false, true), cells.map { it.isSelected })
        // Mapping the selected folder must publish exactly one FolderSelection for it.
        selected.assertValue(FolderSelection(ChipsMenuFolderId("hot")))
        cells[1].performClick()
        assertEquals("Роллы", clicked.values().single().title)
        // Mapping must not flip the data item's own flag.
        assertTrue(!folders[2].isSelected)
    }
}
