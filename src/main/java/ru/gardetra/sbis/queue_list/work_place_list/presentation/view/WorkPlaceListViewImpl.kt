package ru.gardetra.sbis.queue_list.work_place_list.presentation.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore

/**
 * Список рабочих мест строками: название места и (если есть) название очереди.
 */
class WorkPlaceListViewImpl(root: View) :
    BaseMviView<WorkPlaceListStore.State, WorkPlaceListStore.Intent>(), WorkPlaceListView {

    private val list: LinearLayout = requireNotNull(root.findViewById(R.id.queue_list_work_place_list))

    override fun render(model: WorkPlaceListStore.State) {
        list.removeAllViews()
        model.workPlaces.forEach { workPlace ->
            list.addView(LinearLayout(list.context).apply {
                orientation = LinearLayout.VERTICAL
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                addView(TextView(context).apply { text = workPlace.workPlaceName })
                addView(TextView(context).apply {
                    text = workPlace.queueName
                    isVisible = workPlace.queueName.isNotBlank()
                })
                setOnClickListener { dispatch(WorkPlaceListStore.Intent.SelectWorkPlace(workPlace)) }
            })
        }
    }
}
