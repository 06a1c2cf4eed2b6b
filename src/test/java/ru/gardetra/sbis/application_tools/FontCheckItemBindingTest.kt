/*
 * Inflates the font-check list item through data binding under Robolectric and checks that the
 * bound view model sets the title's text and typeface and the check mark's visibility. The mark
 * starts invisible and turns visible only after isChecked is set and the pending bindings are run
 * again.
 */
package ru.gardetra.sbis.application_tools

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.application_tools.databinding.ApplicationToolsSettingsFontCheckListItemBinding
import ru.gardetra.sbis.application_tools.settings.SettingsFontCheckVM

@RunWith(RobolectricTestRunner::class)
class FontCheckItemBindingTest {

    @Test
    fun fontItemIsWrittenInItsFontAndFollowsSelection() {
        val binding = DataBindingUtil.inflate<ApplicationToolsSettingsFontCheckListItemBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()),
            R.layout.application_tools_settings_font_check_list_item, null, false
        )
        val viewModel = SettingsFontCheckVM("Serif", Typeface.SERIF)
        binding.settingsFontCheckVM = viewModel
        // Data binding applies values lazily, so without this flush the title would still hold the
        // layout's defaults when it is read.
        binding.executePendingBindings()
        assertEquals("Serif", binding.applicationToolsFontCheckTitle.text.toString())
        assertSame(Typeface.SERIF, binding.applicationToolsFontCheckTitle.typeface)
        // INVISIBLE rather than GONE, so the unchecked mark still keeps its place in the row.
        assertEquals(View.INVISIBLE, binding.applicationToolsFontCheckMark.visibility)

        viewModel.isChecked.set(true)
        // isChecked is observable, so setting it only schedules a rebind; this second flush is
        // what makes the mark visible before the assertion.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.applicationToolsFontCheckMark.visibility)
    }
}
