package ru.gardetra.sbis.design.additional_fields_views

import android.content.Context
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.additional_fields_views.databinding.DesignAdditionalFieldsCollapsedTitleBinding
import ru.gardetra.sbis.design.additional_fields_views.databinding.DesignAdditionalFieldsItemBinding
import ru.gardetra.sbis.design.additional_fields_views.databinding.DesignAdditionalFieldsItemBindingImpl

@RunWith(RobolectricTestRunner::class)
class AdditionalFieldsBindingTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication() as Context)

    @Test
    fun itemAndCollapsedTitleBindingsFindTheirViews() {
        val item = DesignAdditionalFieldsItemBinding.inflate(inflater)
        assertTrue(item is DesignAdditionalFieldsItemBindingImpl)
        assertEquals(item.root, item.designAdditionalFieldsItemContainer)
        item.executePendingBindings()
        assertTrue(!item.hasPendingBindings())

        val title = DesignAdditionalFieldsCollapsedTitleBinding.inflate(inflater)
        title.designAdditionalFieldsExpandedButtonTitleText.text = "Ещё поля"
        assertEquals(2, title.root.childCount)
    }
}
