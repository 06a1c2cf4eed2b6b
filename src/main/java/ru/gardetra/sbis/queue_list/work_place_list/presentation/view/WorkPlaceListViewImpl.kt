/*
 * Renders the store state as one row per work place inside the container found in the root, and
 * turns row clicks into SelectWorkPlace intents. Rows emit the clicked work place into a shared
 * flow. A coroutine started at construction in the given scope collects that flow and dispatches
 * the intents.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.view

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.arkivanov.mvikotlin.core.view.BaseMviView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore
import ru.gardetra.sbis.queue_list.work_place_list.presentation.holder.WorkPlaceHolder
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * Список рабочих мест строками [WorkPlaceHolder]: название места и (если есть) название очереди.
 *
 * @param scope скоп жизни вью, в нём собираются клики по строкам
 */
class WorkPlaceListViewImpl(root: View, private val scope: LifecycleCoroutineScope) :
    BaseMviView<WorkPlaceListStore.State, WorkPlaceListStore.Intent>(), WorkPlaceListView {

    /**
     * Construction fails if the root has no view with this id.
     */
    private val list: LinearLayout = requireNotNull(root.findViewById(R.id.queue_list_work_place_list))

    /**
     * One extra buffer slot lets a click be emitted while the collector is still dispatching the
     * previous one.
     */
    private val clicks = MutableSharedFlow<QueueWorkPlace>(extraBufferCapacity = 1)

    init {
        scope.launch {
            clicks.collect { dispatch(WorkPlaceListStore.Intent.SelectWorkPlace(it)) }
        }
    }

    override fun render(model: WorkPlaceListStore.State) {
        // Every render clears and rebuilds all rows, so the on-screen order follows the state
        // list.
        list.removeAllViews()
        model.workPlaces.forEach { workPlace ->
            val holder = WorkPlaceHolder(list, clicks, scope)
            holder.bind(workPlace)
            list.addView(holder.itemView)
        }
    }
}
