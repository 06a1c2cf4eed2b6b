package ru.gardetra.sbis.socnet_comment

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentFragment
import ru.gardetra.sbis.socnet_rating.ActionBlockFragmentFeature
import ru.gardetra.sbis.socnet_rating.SocnetRatingPlugin

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 * Отдельного плагина у модуля оценок нет: его граф собирается здесь, ведь панель оценок встроена в шторку опций.
 */
object SocnetCommentPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CommentOptionsFeature::class.java) {
            object : CommentOptionsFeature {
                override fun getCommentOptionsContentCreator(
                    model: ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel,
                    actionBlockSettings: ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings,
                    containerDialogTag: String?,
                    anchorViewTag: String?
                ) = CommentOptionsContentFragment.OptionContentCreator(model, actionBlockSettings, containerDialogTag, anchorViewTag)
            }
        },
        FeatureWrapper(ActionBlockFragmentFeature::class.java) { SocnetRatingPlugin.feature_2 }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    override fun initialize() {
        // Граф модуля оценок для этого запуска приложения
        SocnetRatingPlugin.graph(application)
    }
}
