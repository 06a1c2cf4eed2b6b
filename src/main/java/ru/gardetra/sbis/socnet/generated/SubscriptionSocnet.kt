package ru.gardetra.sbis.socnet.generated

/**
 * Подписка соцсети: включается и выключается без отписки.
 */
abstract class SubscriptionSocnet {

    abstract fun enable()

    abstract fun disable()
}
