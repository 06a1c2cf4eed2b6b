package ru.gardetra.sbis.login.obnera.auth.socnet_confirm.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

internal interface SocnetConfirmStore : Store<SocnetConfirmStore.Intent, SocnetConfirmStore.State, SocnetConfirmStore.Label> {
    /** Намерения. */
    sealed interface Intent {
        /**
         * Пользователь ввел телефон. Отправляем его на проверку и переходим к следующему шагу регистрации - отправка кода.
         *
         * @param phone номер телефона.
         */
        data class PhoneEntered(val phone: String) : Intent

        /**
         * Пользователь изменил телефон. Сбрасываем статус валидации.
         */
        object PhoneChanged : Intent

        /**
         * Завершить быструю регистрацию.
         */
        object FinishRegistration : Intent
    }

    /** События. */
    sealed interface Label {

        /** Отправить диалог с вводом кода. */
        data class ShowSendCode(val phone: String) : Label

        /** Показать сообщение об ошибке */
        data class ErrorMessage(val msg: String) : Label

        /** Сообщение об успешной авторизации */
        object AuthCompleted : Label
    }

    /** Сообщения для изменения состояния. */
    sealed interface Msg {

        /** Статус валидации телефона. */
        data class PhoneValidStatus(val phoneValidationStatus: ValidationStatus) : Msg

        /** Признак выполнения запроса. */
        data class InProgress(val value: Boolean) : Msg
    }

    /** Состояние. */
    @Parcelize
    data class State(
        val isInProgress: Boolean = false,
        @IgnoredOnParcel
        val phoneValidationStatus: ValidationStatus = ValidationStatus.Default(""),
    ) : Parcelable
}
