package ru.gardetra.sbis.onboarding.domain.interactor.usecase

import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/**
 * Баннер приветствия онбординга: название приложения и кнопка закрытия.
 */
class BannerUseCase(private val appName: String) {

    fun requestState(onState: (BannerState) -> Unit) {
        onState(BannerState(appName, BannerButtonType.CLOSE))
    }
}
