package ru.obnera.models.model.referral

/**
 * Приложение, через которое пользователь делится реферальной ссылкой.
 *
 * @property packageName пакет приложения; для системного выбора пустой
 */
enum class ShareApp(val packageName: String) {
    /** Системный выбор приложения. */
    SHARE(""),
    TELEGRAM("org.telegram.messenger"),
    WHATSAPP("com.whatsapp"),
    VIBER("com.viber.voip"),
    VK("com.vkontakte.android")
}
