package ru.gardetra.sbis.verification_decl.verification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Ключи для тега фрагмента и для бандла, куда будет помещён результат подтверждения контакта.
 *
 * @param requestKey тег фрагмента, из которого вызвано подтверждение контакта
 * @param bundleKey ключ для бандла, куда будет помещён результат
 */
@Parcelize
class VerificationResultKeys(val requestKey: String, val bundleKey: String) : Parcelable
