package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
 * Енум, определяющий тип базового экрана, который должен показываться при следующей загрузке приложения
 */
@Suppress("PublicApiImplicitType")
enum class NextLaunchScreen {
    /** Предеставление для пользователя на выбор запросить pin код или сразу на сканнере биометрии */
    MAIN,
    /** Кастомный экран логина */
    LOGIN,
    /** Открытие экрана, запрашивающего PIN-код или биометрию */
    LOCK
}
