/*
 * Builds the social-confirm store on MVIKotlin. The given StoreFactory supplies the runtime, a
 * SocnetConfirmExecutor holding the procedure and resources handles intents, and a reducer turns
 * its messages into state. The returned object implements SocnetConfirmStore by delegating every
 * Store call to that runtime store.
 */
package ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.obnera.auth.host.domain.FastEntryProcedure
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Intent
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Label
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Msg
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.State

/**
 * Фабрика store подтверждения регистрации через соцсеть: телефон проверяется и получает код, регистрация
 * завершается процедурой быстрого входа [procedure].
 */
internal class SocnetConfirmStoreFactory(
    private val storeFactory: StoreFactory,
    private val procedure: FastEntryProcedure,
    private val resourceProvider: ResourceProvider
) {

    /**
     * The reducer handles two messages: InProgress sets isInProgress, and PhoneValidStatus
     * replaces phoneValidationStatus. No other part of the state changes here.
     */
    fun create(): SocnetConfirmStore = object : SocnetConfirmStore, Store<Intent, State, Label> by storeFactory.create(
        name = "SocnetConfirmStore",
        initialState = State(),
        executorFactory = { SocnetConfirmExecutor(procedure, resourceProvider) },
        reducer = Reducer<State, Msg> { msg ->
            when (msg) {
                is Msg.InProgress -> copy(isInProgress = msg.value)
                is Msg.PhoneValidStatus -> copy(phoneValidationStatus = msg.phoneValidationStatus)
            }
        }
    ) {}
}
