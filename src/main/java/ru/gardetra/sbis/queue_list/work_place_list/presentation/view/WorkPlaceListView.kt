package ru.gardetra.sbis.queue_list.work_place_list.presentation.view

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore

/**
 * Вью экрана списка рабочих мест: показывает состояние стора и шлёт ему намерения.
 */
interface WorkPlaceListView : MviView<WorkPlaceListStore.State, WorkPlaceListStore.Intent>
