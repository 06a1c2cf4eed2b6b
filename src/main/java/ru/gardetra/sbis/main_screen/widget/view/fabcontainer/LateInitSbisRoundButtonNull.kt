package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

/**
 * Функция отложенной инициализации, всегда возвращающая null.
 */
private object LateInitSbisRoundButtonNull : () -> Nothing? {
    /**
     * Returning Nothing? lets this single object fill any () -> SbisRoundButton? slot.
     */
    override fun invoke(): Nothing? {
        return null
    }
}
