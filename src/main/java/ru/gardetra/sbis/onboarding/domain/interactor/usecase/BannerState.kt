package ru.gardetra.sbis.onboarding.domain.interactor.usecase

import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/**
 * Состояние баннера онбординга.
 *
 * @property title текст баннера
 * @property buttonType кнопка баннера
 */
data class BannerState(val title: String, val buttonType: BannerButtonType)
