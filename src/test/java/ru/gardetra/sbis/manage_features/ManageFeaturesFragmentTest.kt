/*
 * Checks that a feature override set through ManageFeaturesFragment's view model is kept for that
 * fragment and also saved. The module's provideViewModel is expected to return the fragment's
 * existing view model. A view model created directly from a new Factory must read back the saved
 * map.
 */
package ru.gardetra.sbis.manage_features

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel
import ru.gardetra.sbis.manage_features.presentation.di.ManageFeaturesFragmentModule

@RunWith(RobolectricTestRunner::class)
class ManageFeaturesFragmentTest {

    @Test
    fun overrideIsKeptPerFragmentAndPersisted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ManageFeaturesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The override turns "new_catalog" off through the fragment's own view model.
        fragment.viewModel.setEnabled("new_catalog", false)

        assertSame(fragment.viewModel, ManageFeaturesFragmentModule().provideViewModel(fragment, ManageFeaturesViewModel.Factory(activity)))
        // This instance is created outside the fragment, so its map can only come from what the
        // first view model saved.
        val fresh = ManageFeaturesViewModel.Factory(activity).create(ManageFeaturesViewModel::class.java)
        assertEquals(mapOf("new_catalog" to false), fresh.features.value)
    }
}
