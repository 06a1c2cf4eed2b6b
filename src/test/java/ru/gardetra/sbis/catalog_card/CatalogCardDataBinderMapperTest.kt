/*
 * Inflates the retail nomenclature card through DataBindingUtil, so the data binding mapper picks
 * the binding classes for the layout and each include. The test checks that the root, header and
 * body have the expected implementations. It then sets one view state and checks that the name,
 * description and cooking time reach views in different includes.
 */
package ru.gardetra.sbis.catalog_card

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.sushitaym.R as AppR
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyRetailBindingImpl
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderRetailBindingImpl
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomenclatureRetailBinding
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomenclatureRetailBindingImpl
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

@RunWith(RobolectricTestRunner::class)
class CatalogCardDataBinderMapperTest {

    @Test
    fun retailCardInflatesThroughMapperWithItsIncludesAndBindsViewModel() {
        // The card is inflated under the app's DesignAppTheme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppR.style.DesignAppTheme)
        val parent = FrameLayout(context)
        val binding = DataBindingUtil.inflate<CatalogCardLayoutNomenclatureRetailBinding>(
            LayoutInflater.from(context), R.layout.catalog_card_layout_nomenclature_retail, parent, true
        )
        assertTrue(binding is CatalogCardLayoutNomenclatureRetailBindingImpl)
        // The header include gets its own retail binding implementation.
        assertTrue(binding.catalogCardHeader is CatalogCardItemHeaderRetailBindingImpl)
        val descriptionEdit = parent.findViewById<EditText>(AppR.id.catalog_card_description_edit)
        // The body include is found through the parent of the description field, since that parent
        // is its bound root.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(descriptionEdit.parent as View) is CatalogCardItemBodyRetailBindingImpl)

        val state = NomenclatureViewState(changeMode = true).apply {
            name.set("Чай")
            bodyViewState.setDescription("Зеленый")
            bodyViewState.setProdInfo(cookingTimeMinutes = 5, description = null)
        }
        binding.viewModel = state
        // Applies the new view state at once instead of waiting for the next frame.
        binding.executePendingBindings()

        assertEquals("Чай", binding.catalogCardToolbarName.text.toString())
        assertEquals("Зеленый", descriptionEdit.text.toString())
        // The cooking time set on the body state reaches the product info include.
        assertEquals("5", parent.findViewById<SbisTextView>(AppR.id.catalog_card_prod_info_time).text.toString())
    }
}
