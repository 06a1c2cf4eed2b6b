package ru.gardetra.showcase.referral_card_details.presentation.viewmodel

/**
 * Состояние карточки реферальной программы.
 *
 * @property referralUrl реферальная ссылка; пустая, пока пользователь не вступил в программу
 */
class ReferralCardDetailsViewModel {
    var referralUrl: String = ""

    /** Вступил ли пользователь в программу. */
    val isJoined: Boolean get() = referralUrl.isNotEmpty()
}
