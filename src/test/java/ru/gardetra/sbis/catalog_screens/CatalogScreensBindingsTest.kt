/*
 * Checks the generated data binding classes of catalog screens. The category row must bind both
 * before and after its model is set. The category and type fragment layouts, inflated through
 * DataBindingUtil, must expose the expected views under the expected ids and parents.
 */
package ru.gardetra.sbis.catalog_screens

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryModel
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensCategoryItemBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentCategoryBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentTypeDefaultBinding

@RunWith(RobolectricTestRunner::class)
class CatalogScreensBindingsTest {

    @Test
    fun categoryRowBindsBeforeAndAfterItsModel() {
        val binding = CatalogScreensCategoryItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // Executing bindings with no model set must not fail.
        binding.executePendingBindings()

        // searchRange 0 to 4 marks part of the name, but the bound text must still be the full
        // name.
        binding.setViewModel(CategoryModel(UUID.randomUUID(), "Молочные продукты", searchRange = listOf(0 to 4)))
        binding.executePendingBindings()

        assertEquals("Молочные продукты", binding.name.text.toString())
    }

    @Test
    fun categoryAndTypeScreensInflateThroughTheAppBindingMapper() {
        // The inflater is wrapped in a Material Components light theme, so both fragment layouts
        // inflate under that theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
        val category = DataBindingUtil.inflate<CatalogScreensFragmentCategoryBinding>(inflater, R.layout.catalog_screens_fragment_category, null, false)
        val type = DataBindingUtil.inflate<CatalogScreensFragmentTypeDefaultBinding>(inflater, R.layout.catalog_screens_fragment_type_default, null, false)

        assertEquals(R.id.list, category.list.id)
        // The search panel must sit directly inside the collapsing toolbar.
        assertEquals(category.collapsingToolbar, category.searchPanel.parent)
        // The type screen's bindings must map, in this order, to the toolbar, search panel,
        // current folder and list ids.
        assertEquals(listOf(R.id.toolbar, R.id.search_panel, R.id.current_folder, R.id.list), listOf(type.toolbar, type.searchPanel, type.currentFolder, type.list).map { it.id })
    }
}
