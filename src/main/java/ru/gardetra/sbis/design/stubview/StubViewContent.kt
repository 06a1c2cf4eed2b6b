package ru.gardetra.sbis.design.stubview

/**
 * Содержимое заглушки [StubView].
 */
sealed interface StubViewContent {

    /** Сообщение (ресурс строки). */
    val messageRes: Int

    /** Пояснение (ресурс строки); 0 - без пояснения. */
    val detailsRes: Int

    /** Пояснение строкой; если задано, заменяет [detailsRes]. */
    val details: String?

    /** Действия по нажатию на пояснение: ресурс строки фразы в пояснении -> действие. */
    val actions: Map<Int, () -> Unit>
}
