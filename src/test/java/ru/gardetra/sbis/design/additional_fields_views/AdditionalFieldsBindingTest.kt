/*
 * Checks a receipt's additional-fields view. Each field row must be the design module's data
 * binding, and the collapsed view shows only the common fields plus an expand button; clicking the
 * button adds the cashier fields as rows.
 */
package ru.gardetra.sbis.design.additional_fields_views

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.business.receipt.view.card.view_wrappers.ReceiptAdditionalView
import ru.gardetra.sbis.design.additional_fields_views.databinding.DesignAdditionalFieldsItemBindingImpl

@RunWith(RobolectricTestRunner::class)
class AdditionalFieldsBindingTest {

    @Test
    fun receiptFieldsAreItemBindingsAndCollapsedTitleExpandsTheRest() {
        val view = ReceiptAdditionalView(RuntimeEnvironment.getApplication())
        view.commonAdditionalFields = listOf("ИНН" to "7700")
        view.cashierFields = listOf("Кассир" to "Анна")

        // The first row must carry the generated binding implementation, so rows are created
        // through data binding.
        val row = view.fieldsContainer.getChildAt(0)
        assertTrue(DataBindingUtil.getBinding<DesignAdditionalFieldsItemBindingImpl>(row) is DesignAdditionalFieldsItemBindingImpl)
        // Collapsed: one common field gives one row, and the cashier field waits behind the
        // visible button.
        assertEquals(1, view.fieldsContainer.childCount)
        assertEquals(View.VISIBLE, view.expandButton.visibility)

        // After the click both pairs are rows, and the button's title text reads "Подробнее".
        view.expandButton.performClick()
        assertEquals(2, view.fieldsContainer.childCount)
        assertEquals("Подробнее", view.expandButton.findViewById<TextView>(R.id.design_additional_fields_expanded_button_title_text).text)
    }
}
