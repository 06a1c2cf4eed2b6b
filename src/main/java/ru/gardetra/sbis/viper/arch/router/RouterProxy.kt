package ru.gardetra.sbis.viper.arch.router

/**
 * Посредник роутера: команды без прикрепленного роутера копятся и выполняются, когда роутер появится.
 */
class RouterProxy<R> {

    private var router: R? = null
    private val pending = ArrayList<R.() -> Unit>()

    /** Прикрепить роутер и выполнить накопленные команды. */
    fun attachRouter(router: R) {
        this.router = router
        val commands = pending.toList()
        pending.clear()
        commands.forEach { router.it() }
    }

    /** Открепить роутер. */
    fun detachRouter() {
        router = null
    }

    /** Прикрепить роутер [router] или, с null, открепить текущий. */
    fun setRouter(router: R?) {
        if (router != null) attachRouter(router) else detachRouter()
    }

    /** Выполнить [command] сейчас или после прикрепления роутера. */
    fun execute(command: R.() -> Unit) {
        router?.command() ?: pending.add(command)
    }
}
