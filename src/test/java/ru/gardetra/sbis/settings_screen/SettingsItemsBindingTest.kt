/*
 * Inflates the app version and installation date items with data binding in a Robolectric activity
 * and attaches their view models. It then checks that the version text reaches the first
 * SbisTextView of its container, and that a value posted to the date LiveData appears once pending
 * bindings run.
 */
package ru.gardetra.sbis.settings_screen

import android.view.LayoutInflater
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenAppVersionBinding
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenInstallationDateBinding

@RunWith(RobolectricTestRunner::class)
class SettingsItemsBindingTest {

    @Test
    fun itemsShowVersionAndFollowTheirLiveData() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val version = DataBindingUtil.inflate<SettingsScreenAppVersionBinding>(inflater, R.layout.settings_screen_app_version, null, false)
        val date = DataBindingUtil.inflate<SettingsScreenInstallationDateBinding>(inflater, R.layout.settings_screen_installation_date, null, false)
        val versionVm = AppVersionItemVM(activity)
        val dateVm = AppInstallationDateVm(activity)
        // Data binding observes LiveData only through a lifecycle owner; without one, later date
        // changes would not reach the view.
        version.lifecycleOwner = activity
        date.lifecycleOwner = activity
        version.viewModel = versionVm
        date.viewModel = dateVm
        // Bindings are applied lazily; executing them now makes the version text readable at once.
        version.executePendingBindings()

        assertEquals(versionVm.version.value, (version.settingsAppVersionItemContainer.getChildAt(0) as SbisTextView).text.toString())

        dateVm.date.value = "01.02.2027"
        date.executePendingBindings()
        assertEquals("01.02.2027", date.settingsScreenInstallationDate.text.toString())
    }
}
