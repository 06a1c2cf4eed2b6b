package ru.gardetra.showcase.referral_card_details.presentation.adapter

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.referral.ShareApp
import java.util.UUID

/**
 * Нажатия в списке карточки, которые обрабатывает презентер.
 */
class AdapterClicksWrapper {
    /** Нажатие на промокод: его идентификатор. */
    val promocodeClicks: PublishSubject<UUID> = PublishSubject.create()

    /** Нажатие на приложение, через которое поделиться ссылкой. */
    val shareClicks: PublishSubject<ShareApp> = PublishSubject.create()
}
