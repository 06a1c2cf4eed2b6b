/*
 * Connects a sort-selection store to a view and reports the user's choice back through the parent
 * fragment manager. The hosting fragment calls onViewCreated, which builds the view with
 * onSortSelected as its click callback and renders each store state; clicks become Select intents.
 * The store is created on first use and its labels are subscribed in that same step. A SortChanged
 * label publishes the chosen type under requestKey, and any label then removes the fragment.
 * onDestroy disposes the subscriptions and then the store.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.observer
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStoreFactory

/**
 * Контроллер панели выбора сортировки: связывает стор с вью и отдаёт выбор через fragment result [requestKey].
 */
class DiskSortSelectionController(
    private val fragment: Fragment,
    private val storeFactory: DiskSortSelectionStoreFactory,
    private val viewFactory: DiskSortSelectionView.Factory,
    private val requestKey: String
) {

    /**
     * Subscribing inside also puts the label observer in place before any intent reaches the
     * store, because the first states or accept call is what creates it.
     */
    private val store: DiskSortSelectionStore by lazy {
        storeFactory.create().also { store ->
            disposables += store.labels(observer(onNext = ::onLabel))
        }
    }
    /**
     * Holds the state and label subscriptions. It is declared after store, which works because
     * store is lazy: its initializer runs on first access, when this list already exists.
     */
    private val disposables = mutableListOf<Disposable>()
    private var view: DiskSortSelectionView? = null

    /** Привязать вью над корнем [root]. */
    fun onViewCreated(root: View) {
        val view = viewFactory.create(root, ::onSortSelected).also { view = it }
        // Each state becomes one row per available type, marked by equality with the selected one:
        // available [BY_MODIFY_DATE, BY_NAME] with BY_NAME selected renders [(BY_MODIFY_DATE,
        // false), (BY_NAME, true)].
        disposables += store.states(observer { state ->
            view.render(DiskSortSelectionView.Model(state.available.map { it to (it == state.selected) }))
        })
    }

    /** Пользователь выбрал сортировку [type]. */
    fun onSortSelected(type: AttachmentListSortType) {
        store.accept(DiskSortSelectionStore.Intent.Select(type))
    }

    /** Освободить стор и подписки. */
    fun onDestroy() {
        // Subscriptions go first so no further state or label reaches the released view or
        // fragment.
        disposables.forEach(Disposable::dispose)
        disposables.clear()
        view = null
        store.dispose()
    }

    private fun onLabel(label: DiskSortSelectionStore.Label) {
        // The result carries the enum name: BY_NAME is stored as "BY_NAME" under RESULT_SORT_TYPE,
        // so a listener can turn it back with valueOf.
        when (label) {
            is DiskSortSelectionStore.Label.SortChanged ->
                fragment.parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_SORT_TYPE to label.type.name))
            // Close publishes nothing but, like SortChanged, still falls through to the removal
            // below.
            DiskSortSelectionStore.Label.Close -> Unit
        }
        // isAdded skips the transaction once the fragment is detached; commitAllowingStateLoss
        // lets the removal go through even after the host has saved its state.
        if (fragment.isAdded) fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /**
     * DEFAULT_VIEW_FACTORY casts the root to ViewGroup, so a root that is not a container throws
     * ClassCastException.
     */
    companion object {
        /** Ключ имени выбранной [AttachmentListSortType] в результате. */
        const val RESULT_SORT_TYPE = "DiskSortSelection.RESULT_SORT_TYPE"

        /** Фабрика вью по умолчанию: корень - контейнер строк. */
        internal val DEFAULT_VIEW_FACTORY = DiskSortSelectionView.Factory { root, onSelect ->
            DiskSortSelectionViewImpl(root as ViewGroup, onSelect)
        }
    }
}
