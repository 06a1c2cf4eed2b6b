package ru.gardetra.sbis.catalog_screens

import android.view.LayoutInflater
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryModel
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensCategoryItemBinding

@RunWith(RobolectricTestRunner::class)
class CatalogScreensBindingsTest {

    @Test
    fun categoryRowBindsBeforeAndAfterItsModel() {
        val binding = CatalogScreensCategoryItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        binding.executePendingBindings()

        binding.setViewModel(CategoryModel(UUID.randomUUID(), "Молочные продукты", searchRange = listOf(0 to 4)))
        binding.executePendingBindings()

        assertEquals("Молочные продукты", binding.name.text.toString())
    }
}
