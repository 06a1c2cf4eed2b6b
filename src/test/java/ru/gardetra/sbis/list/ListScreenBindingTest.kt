/*
 * Checks that the refreshable list screen layout switches between progress, stub and list as
 * ListScreenVM changes state. The binding gets a lifecycle owner held in RESUMED so
 * lifecycle-aware bindings take updates. After each model change the test drains the main looper
 * and calls executePendingBindings so the views reflect the new state. The stub and progress views
 * are taken by child index 1 and 2 of the inner root, so reordering that layout breaks the test.
 */
package ru.gardetra.sbis.list

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.view_ext.SbisProgressBar
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding

@RunWith(RobolectricTestRunner::class)
class ListScreenBindingTest {

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe builds a registry without main-thread checks, and the state is set at
         * construction, so observers are active from the moment the owner is attached.
         */
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun screenLayersFollowViewModel() {
        val context = RuntimeEnvironment.getApplication()
        val binding = ListRefreshableListScreenBinding.inflate(LayoutInflater.from(context))
        val vm = ListScreenVM()
        binding.lifecycleOwner = Owner()
        binding.viewModel = vm
        binding.executePendingBindings()
        val inner = binding.listWithProgressAndStub
        val stub = (inner.root as android.view.ViewGroup).getChildAt(1) as StubView
        val progress = (inner.root as android.view.ViewGroup).getChildAt(2) as SbisProgressBar

        // A fresh model is expected to start in the loading state: progress shown and the list
        // hidden.
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.GONE, inner.listScreen.root.visibility)

        // Any string resource works for the stub text; the asserts look only at visibility.
        vm.showStub { ImageStubContent(StubViewImageType.EMPTY, ru.gardetra.sbis.message_panel.R.string.message_panel_hint_disabled) }
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, stub.visibility)
        assertEquals(View.GONE, progress.visibility)

        // Refresh is started and the list is then shown; the asserts expect the list visible and
        // the swipe refresh indicator stopped afterwards.
        vm.showRefresh()
        vm.showList()
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, inner.listScreen.list.visibility)
        assertTrue(!binding.statusRefreshLayout.isRefreshing)
    }
}
