package ru.gardetra.showcase.referral_card_details.presentation.view

import androidx.fragment.app.Fragment

/**
 * Экран карточки реферальной программы.
 */
class ReferralCardDetailsFragment : Fragment() {

    companion object {
        /** Ключ результата панели входа, открытой с карточки. */
        const val FAST_AUTH_RESULT_KEY = "REFERRAL_CARD_DETAILS_FAST_AUTH_RESULT_KEY"
    }
}
