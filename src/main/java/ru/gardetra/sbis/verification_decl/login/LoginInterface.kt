package ru.gardetra.sbis.verification_decl.login

import android.app.Activity
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

/**
 * Публичный интерфейс модуля входа.
 */
interface LoginInterface : Feature {

    /** Activity экрана входа. */
    val loginActivityClass: Class<out Activity>

    /** События входа и выхода пользователя. */
    val eventsObservable: Observable<HostEvent>

    /** Вошёл ли пользователь. */
    fun isAuthorized(): Boolean

    /** Идентификатор вошедшего пользователя или null, если никто не вошёл. */
    fun getCurrentUserUuid(): UUID?

    /** Поставщик интерфейса входа. */
    interface Provider : Feature {
        val loginInterface: LoginInterface
    }
}
