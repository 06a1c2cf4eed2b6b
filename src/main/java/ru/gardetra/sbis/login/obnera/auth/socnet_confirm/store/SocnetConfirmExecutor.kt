/*
 * Turns intents of the social-network phone confirmation step into state messages and one-off
 * labels. PhoneChanged only resets the phone validation status. PhoneEntered and
 * FinishRegistration each run their calls through safeRun. safeRun sets InProgress to true before
 * the calls and back to false afterwards, and turns failures into either a phone validation error
 * or an ErrorMessage label.
 */
package ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.obnera.auth.host.domain.FastEntryProcedure
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Intent
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Intent.FinishRegistration
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Intent.PhoneChanged
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Intent.PhoneEntered
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Label
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Label.AuthCompleted
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Label.ErrorMessage
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Label.ShowSendCode
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Msg
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Msg.InProgress
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.Msg.PhoneValidStatus
import ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store.SocnetConfirmStore.State
import timber.log.Timber

internal class SocnetConfirmExecutor @Inject constructor(
    private val procedure: FastEntryProcedure,
    private val resourceProvider: ResourceProvider
) : CoroutineExecutor<Intent, Nothing, State, Msg, Label>() {

    /**
     * Функции для безопасного выполнения быстрой регистрации. Обрабатываем ситуации с плохим номером телефона и попыткой регистрации на уже
     * занятый номер.
     *
     * @param action функция, выполняющая запрос к API
     */
    private fun safeRun(action: suspend () -> Unit) {
        // Each call launches its own coroutine in the executor scope, so intents that arrive
        // quickly one after another run at the same time.
        scope.launch {
            try {
                dispatch(InProgress(true))
                action()
            } catch (ex: BadPhoneException) {
                // A bad phone only marks the input as an error, with empty text, and publishes no
                // label.
                dispatch(PhoneValidStatus(ValidationStatus.Error("")))
            } catch (ex: PhoneBusyError) {
                // The "phone taken" text is formatted with the phone carried by the exception.
                publish(ErrorMessage(resourceProvider.getString(R.string.auth_common_phone_taken, ex.phone)))
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so the coroutine really stops, instead of being logged
                // and shown as an error by the Throwable branch.
                throw ex
            } catch (ex: Throwable) {
                Timber.e(ex)
                (ex.message ?: ex.localizedMessage).orEmpty().also {
                    if (it.isNotEmpty()) publish(ErrorMessage(it))
                }
            } finally {
                // Runs after success, after a handled error and after cancellation, so the
                // progress flag is always cleared.
                dispatch(InProgress(false))
            }
        }
    }

    override fun executeIntent(intent: Intent) {
        when (intent) {
            // Clears an earlier error so the field returns to its default look while the user
            // edits.
            PhoneChanged -> dispatch(PhoneValidStatus(ValidationStatus.Default("")))
            is PhoneEntered -> {
                val phone = intent.phone
                safeRun {
                    // If this throws, the registration call and ShowSendCode are skipped.
                    procedure.isPhoneAvailbable(phone)
                    procedure.continueRegistrationBySocNet(phone)
                    publish(ShowSendCode(phone))
                }
            }
            FinishRegistration -> {
                safeRun {
                    procedure.finishRegistration()
                    // Published only when finishRegistration returns normally.
                    publish(AuthCompleted)
                }
            }
        }
    }
}
