package ru.gardetra.sbis.verification_decl.onboarding_tour.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Интерфейс ограничивает доступ к составному типу.
 *
 * [Name] - Название онбординга.
 */
interface OnboardingTour {
    /**
     * Parcelable so a tour name can travel in a Bundle or Intent.
     */
    @Parcelize
    class Name(val value: String) : Parcelable
}
