/*
 * Hosts the work place picker. The list arrives in the arguments as a parcelable list, and
 * onCreate reads it and builds the controller from a store factory, a router and a view factory.
 * onCreateView builds a scroll view holding an empty vertical container with the id the view
 * implementation looks up. The view factory reads viewLifecycleOwner, so it may only be invoked
 * once the fragment's view exists.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListRouterImpl
import ru.gardetra.sbis.queue_list.work_place_list.presentation.controller.WorkPlaceListController
import ru.gardetra.sbis.queue_list.work_place_list.store.WorkPlaceListStoreFactory
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * Экран выбора рабочего места. Выбранное место приходит результатом по ключу
 * [ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore.REQUEST_KEY].
 */
class WorkPlaceListFragment : Fragment() {

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit, and only this class
     * can set it.
     */
    internal lateinit var controller: WorkPlaceListController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list key gives an empty list, but a missing arguments bundle makes
        // requireArguments throw.
        val workPlaces = BundleCompat.getParcelableArrayList(requireArguments(), ARG_WORK_PLACES, QueueWorkPlace::class.java).orEmpty()
        // The store starts from the list read above, and each controller gets a new router.
        controller = WorkPlaceListController(
            fragment = this,
            viewFactory = { root -> WorkPlaceListViewImpl(root, viewLifecycleOwner.lifecycleScope) },
            storeFactory = WorkPlaceListStoreFactory(DefaultStoreFactory(), workPlaces),
            router = WorkPlaceListRouterImpl()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply {
            // The container gets this id so that WorkPlaceListViewImpl can find it with
            // findViewById.
            addView(LinearLayout(context).apply {
                id = R.id.queue_list_work_place_list
                orientation = LinearLayout.VERTICAL
            })
        }

    companion object {
        private const val ARG_WORK_PLACES = "queue_list_work_places"

        /** Экран выбора из [workPlaces]. */
        fun newInstance(workPlaces: List<QueueWorkPlace>): WorkPlaceListFragment = WorkPlaceListFragment().apply {
            arguments = bundleOf(ARG_WORK_PLACES to ArrayList(workPlaces))
        }
    }
}
