package ru.gardetra.sbis.news.ui.repost.wizard

import java.util.UUID
import ru.gardetra.sbis.socnet.generated.PublicationChannel

/**
 * Параметры мастера репоста.
 *
 * @property newsUuid публикуемая новость
 * @property warning предупреждение, которое показывается перед репостом, null — без предупреждения
 * @property destinations доступные места публикации
 */
data class RepostWizardParams(
    val newsUuid: UUID?,
    val warning: String?,
    val destinations: List<PublicationChannel>
)
