package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentListComponentFactoryImpl
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object AttachmentsPlugin : BasePlugin<AttachmentsPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(DefAttachmentListComponentFactory::class.java) { DefAttachmentListComponentFactoryImpl() }
        )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: AttachmentsPlugin.CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Размер файла в байтах, начиная с которого вложение считается большим; 0 — без ограничения. */
        var bigFileSizeInBytes: Int = 0
    }
}
