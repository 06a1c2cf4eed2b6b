package ru.gardetra.sbis.socnet_rating.di.common

import android.content.Context
import android.content.Intent
import java.util.UUID

/**
 * Зависимости модуля оценок от других модулей.
 */
interface SocnetRatingDependency {

    /** Интент карточки персоны [personUuid], null если карточки нет. */
    fun getPersonCardIntent(context: Context, personUuid: UUID): Intent?
}
