package ru.gardetra.sbis.verification_decl.verification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные, необходимые для подтверждения контакта
 * @param confirmationType тип подтверждения по которому пользователь попросил подтвердить контакт
 * @param data контакты
 * @param uuid идентификатор транзакции подтверждения, используется, если процедура запущена не с начала
 */
@Parcelize
data class VerificationContact(
    val confirmationType: ConfirmationType,
    val data: String? = null,
    val uuid: String? = null
) : Parcelable
