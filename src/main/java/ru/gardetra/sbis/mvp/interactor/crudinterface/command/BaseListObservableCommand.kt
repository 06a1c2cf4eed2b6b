package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Команда загрузки списка по фильтру.
 *
 * @param RESULT результат загрузки
 * @param FILTER фильтр
 * @param CALLBACK колбэк обновления данных списка
 */
interface BaseListObservableCommand<RESULT, FILTER, CALLBACK> {

    /** Загрузить порцию из кэша. */
    fun list(filter: FILTER): Observable<RESULT>

    /** Загрузить порцию с обновлением с облака. */
    fun refresh(filter: FILTER): Observable<RESULT>

    /** Подписать [callback] на обновление данных списка, null — подписка не нужна. */
    fun subscribeDataRefreshedEvent(callback: CALLBACK): Subscription?
}
