package ru.gardetra.sbis.showcase.course_users_panel.di

import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper

/**
 * Доменные обёртки, с которыми работает панель участников курса.
 */
interface DomainCommandProvider {

    /** Текущий заказ: данные вошедшего пользователя. */
    fun getCurrentOrderCommandWrapper(): CurrentOrderCommandWrapper
}
