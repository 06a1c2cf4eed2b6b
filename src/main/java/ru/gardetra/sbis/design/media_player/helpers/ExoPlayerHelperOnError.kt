package ru.gardetra.sbis.design.media_player.helpers

/** Стандартная заглушка слушателя ошибок. */
internal object ExoPlayerHelperOnError : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) { /* Заглушка на обработку ошибки. */ }
}
