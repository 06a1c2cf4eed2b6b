package ru.gardetra.sbis.design_selection

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionSelectedFolderItemBinding
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionSelectedPersonItemBinding

@RunWith(RobolectricTestRunner::class)
class SelectedItemBindingsTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun selectedItemsBindTheirViews() {
        val folder = DesignSelectionSelectedFolderItemBinding.inflate(inflater)
        val person = DesignSelectionSelectedPersonItemBinding.inflate(inflater)

        assertSame(folder.selectedFolderTitleWrapper, folder.selectedFolderTitle.parent)
        folder.selectedFolderTitle.setTextWithHighlight("Отдел продаж", "прод")
        val spans = (folder.selectedFolderTitle.text as Spanned).let { it.getSpans(0, it.length, BackgroundColorSpan::class.java).map(it::getSpanStart) }
        assertEquals(listOf(6), spans)
        assertEquals(View.VISIBLE, person.selectedPersonPhoto.visibility)
    }

    @Test
    fun postfixKeepsItsPlaceInNarrowRow() {
        val folder = DesignSelectionSelectedFolderItemBinding.inflate(inflater)
        folder.selectedFolderTitle.text = "Очень длинное название папки получателей"
        folder.selectedFolderTitlePostfix.text = " (12)"
        val wrapper = folder.selectedFolderTitleWrapper

        wrapper.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)

        assertEquals(200 - folder.selectedFolderTitlePostfix.measuredWidth, folder.selectedFolderTitle.maxWidth)
    }
}
