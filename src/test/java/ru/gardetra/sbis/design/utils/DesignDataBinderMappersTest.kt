/*
 * Checks that the app-level data binding mapper is a merged mapper that resolves design-module
 * layout tags to their R.layout ids. The mapper is built by reflection through its declared
 * no-argument constructor. A tag of the form "layout/<name>_0" maps to that layout's id, and an
 * unknown tag yields 0.
 */
package ru.gardetra.sbis.design.utils

import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.MergedDataBinderMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evlaria.clients.brand.sushitaym.R

@RunWith(RobolectricTestRunner::class)
class DesignDataBinderMappersTest {

    @Test
    fun appMapperKnowsDesignLayoutsAndModuleDependencies() {
        // isAccessible is set so newInstance succeeds whatever the constructor's visibility.
        val constructor = DataBinderMapperImpl::class.java.getDeclaredConstructor().apply { isAccessible = true }
        val mapper: DataBinderMapper = constructor.newInstance()
        assertTrue(mapper is MergedDataBinderMapper)
        assertEquals(R.layout.design_additional_fields_item, mapper.getLayoutId("layout/design_additional_fields_item_0"))
        assertEquals(R.layout.toolbar_folder_title_layout, mapper.getLayoutId("layout/toolbar_folder_title_layout_0"))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }
}
