package ru.gardetra.sbis.showcase.review_details.di

import android.content.Context
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Граф модуля карточки отзыва, один на приложение.
 */
interface ReviewDetailsComponent {

    fun getContext(): Context

    /** Команды отзывов платформы. */
    fun getReviewCommandProvider(): ReviewCommandProvider

    /** Вход пользователя; null - модуль входа не подключён, пользователь не вошёл. */
    fun getLoginInterface(): LoginInterface?
}
