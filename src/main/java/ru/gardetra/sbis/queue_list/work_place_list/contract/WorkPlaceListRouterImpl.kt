/*
 * Navigates through the fragment supplied by the attached navigator. Calls made before
 * attachNavigator do nothing, because navigator is still null.
 */
package ru.gardetra.sbis.queue_list.work_place_list.contract

import android.os.Bundle
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Навигация через менеджер фрагментов, в котором лежит экран.
 */
class WorkPlaceListRouterImpl : WorkPlaceListRouter {

    private var navigator: WeakLifecycleNavigator? = null

    override fun attachNavigator(navigator: WeakLifecycleNavigator) {
        this.navigator = navigator
    }

    override fun back() {
        // Pops the parent's back stack when it has entries. Otherwise there is nothing to pop, so
        // the fragment itself is removed from its manager.
        navigator?.navigate { fragment ->
            val manager = fragment.parentFragmentManager
            if (manager.backStackEntryCount > 0) {
                manager.popBackStack()
            } else {
                manager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    override fun setFragmentResult(dataResult: Bundle) {
        // The result is set on the parent fragment manager under REQUEST_KEY, where a listener
        // registered for that key receives it.
        navigator?.navigate { it.parentFragmentManager.setFragmentResult(WorkPlaceListStore.REQUEST_KEY, dataResult) }
    }
}
