package ru.gardetra.sbis.review.triggers

/**
 * Условие, при котором приложение просит пользователя оценить его.
 */
interface ReviewTrigger

/**
 * Срабатывает, когда событие [event] произошло [count] раз.
 */
class CountTrigger(val event: Enum<*>, val count: Int) : ReviewTrigger

/**
 * Срабатывает, когда срабатывает любое из условий [triggers].
 */
class OrTrigger(vararg val triggers: ReviewTrigger) : ReviewTrigger
