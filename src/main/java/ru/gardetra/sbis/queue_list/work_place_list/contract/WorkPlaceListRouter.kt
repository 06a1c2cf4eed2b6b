package ru.gardetra.sbis.queue_list.work_place_list.contract

import android.os.Bundle
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Навигация экрана списка рабочих мест.
 */
interface WorkPlaceListRouter {

    /** Навигатор фрагмента экрана. */
    fun attachNavigator(navigator: WeakLifecycleNavigator)

    /** Закрыть экран. */
    fun back()

    /** Отдать результат экрана по ключу [WorkPlaceListStore.REQUEST_KEY]. */
    fun setFragmentResult(dataResult: Bundle)
}
