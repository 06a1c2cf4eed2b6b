package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

/**
 * Интерактор панели действий: рейтинг объекта и его оценка в виде моделей панели.
 */
class ActionBlockInteractor(
    private val repository: ActionBlockRepository,
    private val mapper: ActionBlockMapper
) {

    /** @SelfDocumented */
    fun load(uuid: String): ActionBlockVM = mapper.map(repository.getRating(uuid))

    /** @SelfDocumented */
    fun estimate(uuid: String, positive: Boolean): ActionBlockVM = mapper.map(repository.estimate(uuid, positive))
}
