package ru.gardetra.sbis.mvp.interactor.crudinterface.event

/**
 * Событие платформы.
 *
 * @property name имя события
 * @property data данные события
 */
data class EventData(
    val name: String,
    val data: Map<String, String> = emptyMap()
)
