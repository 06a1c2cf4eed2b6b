package ru.gardetra.sbis.queue_list.work_place_list.contract

import android.os.Bundle
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore.Intent
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore.Label
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore.State
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * Стор экрана списка рабочих мест.
 */
interface WorkPlaceListStore : Store<Intent, State, Label> {

    /** Намерения пользователя. */
    sealed interface Intent {
        /** Выбрано рабочее место. */
        data class SelectWorkPlace(val workPlace: QueueWorkPlace) : Intent

        /** Назад без выбора. */
        object Back : Intent
    }

    /**
     * Состояние экрана.
     *
     * @property workPlaces рабочие места
     */
    data class State(val workPlaces: List<QueueWorkPlace> = emptyList())

    /** Разовые события для роутера. */
    sealed interface Label {
        /** Закрыть экран. */
        object NavigateBack : Label

        /** Отдать результат экрана вызвавшему. */
        data class SetFragmentResult(val dataResult: Bundle) : Label
    }

    companion object {
        /** Ключ результата экрана. */
        const val REQUEST_KEY = "queue_list_work_place_request"

        /** Ключ выбранного рабочего места в результате. */
        const val RESULT_WORK_PLACE = "queue_list_work_place"
    }
}
