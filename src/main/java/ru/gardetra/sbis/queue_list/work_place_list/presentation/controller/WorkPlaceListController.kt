/*
 * Owns the store of the work place list screen, gives the router a navigator over the fragment,
 * and attaches the view bindings again whenever the fragment gets a new view. The store comes from
 * provideStore with WorkPlaceListStore::class and a factory lambda. An attach observer on each
 * view lifecycle builds the bindings, and store labels come back to handleLabel.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.controller

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListRouter
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListFragment
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListView
import ru.gardetra.sbis.queue_list.work_place_list.store.WorkPlaceListStoreFactory

/**
 * Контроллер экрана списка рабочих мест
 *
 * @property fragment фрагмент экрана списка рабочих мест
 * @property viewFactory фабрика вью экрана списка рабочих мест
 * @property storeFactory фабрика стора
 * @property router роутер экрана списка рабочих мест
 */
class WorkPlaceListController @AssistedInject constructor(
    @Assisted private val fragment: WorkPlaceListFragment,
    @Assisted private val viewFactory: (View) -> WorkPlaceListView,
    private val storeFactory: WorkPlaceListStoreFactory,
    private val router: WorkPlaceListRouter
) {
    /**
     * Property initializers run before init, so the store already exists when any observer binds
     * controller.store.
     */
    internal val store = fragment.provideStore(WorkPlaceListStore::class) {
        storeFactory.create()
    }

    /**
     * The LiveData holds null while the fragment has no view, and the safe calls skip that case.
     * Observing with the fragment as owner ends updates when the fragment is destroyed.
     */
    init {
        // The navigator wraps the fragment, so router.back and router.setFragmentResult called
        // from handleLabel act on this screen.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Биндинг прикрепляется к жизненному циклу каждой новой вью фрагмента
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                WorkPlaceListAttachObserver(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = BinderLifecycleMode.CREATE_DESTROY,
                    controller = this
                )
            )
        }
    }

    /** @SelfDocumented */
    internal fun handleLabel(label: WorkPlaceListStore.Label) {
        // NavigateBack is compared as a single value, while SetFragmentResult is matched by type
        // because it carries dataResult.
        when (label) {
            WorkPlaceListStore.Label.NavigateBack -> router.back()
            is WorkPlaceListStore.Label.SetFragmentResult -> router.setFragmentResult(label.dataResult)
        }
    }
}
