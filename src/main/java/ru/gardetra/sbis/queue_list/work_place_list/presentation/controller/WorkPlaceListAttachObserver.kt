package ru.gardetra.sbis.queue_list.work_place_list.presentation.controller

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListView

/**
 * Наблюдатель за жизненным циклом вью [WorkPlaceListFragment] для контролируемого прикрепления экрана списка рабочих мест.
 *
 * @property viewFactory фабрика вью экрана списка рабочих мест
 * @property fragment фрагмент, с которым связан контроллер
 * @property mode режим жизненного цикла биндера
 * @property controller контроллер списка рабочих мест
 */
internal class WorkPlaceListAttachObserver(
    private val viewFactory: (View) -> WorkPlaceListView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: WorkPlaceListController
) : LifecycleEventObserver {
    /** @SelfDocumented */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView() is valid here because this observer watches the view lifecycle,
                // which reaches ON_CREATE only after the view exists. Each new view gets its own
                // WorkPlaceListView.
                val view = viewFactory(fragment.requireView())
                // CREATE_DESTROY starts the binder now and stops it at this view's ON_DESTROY.
                bind(builder = workPlaceListBindings(view, controller)).attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // The observer detaches from the finished view lifecycle. The controller registers
                // a new one for the next view.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
