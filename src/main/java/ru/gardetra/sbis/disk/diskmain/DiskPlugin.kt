/*
 * Registers the Disk module with the plugin system and gives other Disk code its singletons and
 * features from other modules. api publishes two features: share handlers for Disk destinations
 * and a factory for the sort-selection screen. initialize builds DiskSingletonComponent from the
 * application context, so diComponent may be read only after the plugin is initialized. The
 * internal helpers fetch required features on demand, including the viewer slider that
 * diskViewerIntent sets up for one Disk folder.
 */
package ru.gardetra.sbis.disk.diskmain

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentFactory
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.disk.di.DiskSingletonComponent
import ru.gardetra.sbis.disk.share.share_handler.BufferShareHandler
import ru.gardetra.sbis.disk.share.share_handler.GeneralDiskShareHandler
import ru.gardetra.sbis.disk.share.share_handler.MyDiskShareHandler
import ru.gardetra.sbis.disk.v2.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.v2.list_component.service.DiskListDeleteServiceImpl
import ru.gardetra.sbis.disk.v2.list_component.service.DiskListMoveServiceImpl
import ru.gardetra.sbis.disk.v2.list_component.viewer.DiskAllowedActionResolver
import ru.gardetra.sbis.disk.v2.list_component.viewer.DiskViewerArgsMapper
import ru.gardetra.sbis.disk.v2.list_component.viewer.DiskViewerCollectionFactory
import ru.gardetra.sbis.disk.v2.list_component.viewer.DiskViewerEventHandlerImpl
import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionFeature
import ru.gardetra.sbis.disk.v2.ui.sort.ui.DiskSortSelectionFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.share.ShareHandler
import ru.gardetra.sbis.toolbox_decl.share.ShareHandlersFeature
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderFeature

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object DiskPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ShareHandlersFeature::class.java) {
            object : ShareHandlersFeature {
                /**
                 * The list holds GeneralDiskShareHandler, MyDiskShareHandler and
                 * BufferShareHandler, in that order.
                 */
                override val shareHandlers: List<ShareHandler> =
                    listOf(GeneralDiskShareHandler(), MyDiskShareHandler(), BufferShareHandler())
            }
        },
        FeatureWrapper(DiskSortSelectionFeature::class.java) {
            // The feature carries DiskSortSelectionFragment::newInstance as its factory, so
            // callers create the screen without naming the fragment class.
            DiskSortSelectionFeature(DiskSortSelectionFragment::newInstance)
        }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Синглтон-зависимости модуля; строятся в [initialize]. */
    lateinit var diComponent: DiskSingletonComponent
        /**
         * Reading the property before initialize throws UninitializedPropertyAccessException, and
         * the private setter keeps initialize as its only writer.
         */
        private set

    override fun initialize() {
        diComponent = DiskSingletonComponent(application)
    }

    /** Фабрика списка вложений модуля вложений: им показывается содержимое папок Диска. */
    internal fun attachmentListComponentFactory(): DefAttachmentListComponentFactory =
        requireFeature(DefAttachmentListComponentFactory::class.java)

    /**
     * Вьювер файла [fileId] папки списка [listParams]: слайдер по коллекции папки с действиями, которые разрешают
     * права на файл.
     */
    internal fun diskViewerIntent(context: Context, listParams: DiskListParams, fileId: String): Intent {
        // The mapper joins the folder params with the permission resolver, the move and delete
        // services and the viewer event handler, and gets DISK_LIST_COMPONENT_KEY as its
        // componentKey.
        val mapper = DiskViewerArgsMapper(
            DiskAllowedActionResolver,
            DiskListMoveServiceImpl,
            DiskListDeleteServiceImpl,
            listParams,
            DiskViewerEventHandlerImpl,
            componentKey = DISK_LIST_COMPONENT_KEY
        )
        // The args pass an empty list and leave the slider's content to
        // DiskViewerCollectionFactory, which receives the mapper, the folder params and the id of
        // the file to show.
        return requireFeature(ViewerSliderFeature::class.java).createViewerSliderIntent(
            context,
            ViewerSliderArgs(emptyList(), collectionFactory = DiskViewerCollectionFactory(mapper, listParams, fileId))
        )
    }

    /** Загрузка файлов на Диск модуля загрузки вложений. */
    internal fun attachmentsLoadingManager(): AttachmentsLoadingManager = requireFeature(AttachmentsLoadingManager::class.java)

    /** Ключ списка Диска, который выполняет действия над файлами из вьювера. */
    private const val DISK_LIST_COMPONENT_KEY = "DiskList"
}
