/*
 * Builds its screen in code as a vertical LinearLayout holding a title, the item list and a
 * button. The list component is created lazily and lives as long as the fragment, while the items
 * subscription lives only as long as the view. onResume either gives the component its folder
 * params for the first time or asks it to refresh. Each nested folder becomes a new instance of
 * this fragment with its own config, pushed onto the parent manager's back stack.
 */
package ru.gardetra.sbis.disk.share.view.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.v2.list_component.params.DiskListParams

/**
 * Выбор папки Диска, в которую отправляются файлы: содержимое папки из [ShareDiskSelectConfig.defAttachmentListEntity]
 * (папки первыми), вход во вложенную папку, просмотр файла во вьювере и «Сохранить сюда». Выбранная папка уходит открывшему экрану результатом
 * [REQUEST_KEY] с идентификатором папки [FOLDER_ID_KEY].
 */
internal class ShareDiskSelectFragment : BaseFragment() {

    private val config: ShareDiskSelectConfig by lazy {
        requireArguments().getParcelableUniversally(CONFIG_ARG_KEY, ShareDiskSelectConfig::class.java)!!
    }

    /**
     * The component is first accessed in onViewCreated and is kept when the view is recreated, so
     * its params survive and onResume refreshes instead of starting over.
     */
    private val component by lazy { DiskPlugin.attachmentListComponentFactory().create() }
    private val adapter = ShareDiskSelectAdapter(::onItemClick)
    private var itemsSubscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val entity = config.defAttachmentListEntity
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                id = R.id.docview_share_select_title
                text = entity.folder?.title
                // At the section root folder is null, so the title is hidden; nested levels show
                // the folder title.
                visibility = if (entity.folder == null) View.GONE else View.VISIBLE
                // Вложенная папка: заголовок ведёт назад, к родительской.
                if (config.isNavigateBackEnabled) setOnClickListener { parentFragmentManager.popBackStack() }
            })
            // Height 0 with weight 1 lets the list fill all the space left between the title and
            // the button.
            addView(
                RecyclerView(context).apply {
                    id = R.id.docview_share_select_list
                    layoutManager = LinearLayoutManager(context)
                    adapter = this@ShareDiskSelectFragment.adapter
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            )
            addView(Button(context).apply {
                id = R.id.docview_share_select_save
                setText(R.string.docview_share_select_save_here)
                setOnClickListener {
                    // folderId gives the open nested folder's id or, at the root, the entity's own
                    // id; for a CloudFolder root, for example, this is the UUID as a string. The
                    // host turns this result into an upload.
                    parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(FOLDER_ID_KEY to entity.folderId()))
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription only feeds the adapter, and it is kept so onDestroyView can drop it
        // before the view goes.
        itemsSubscription = component.items
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter.items = it }
    }

    override fun onResume() {
        super.onResume()
        // После вьювера, где файл могли удалить или переместить, папка читается заново.
        if (component.params == null) {
            // Params are null only before the first setParams, so the first resume loads the
            // folder and later resumes call refresh.
            component.setParams(
                config.defAttachmentListEntity,
                AttachmentListSortParams(AttachmentListSortType.BY_NAME, foldersFirst = true),
                BaseFilterParams()
            )
        } else {
            component.refresh()
        }
    }

    override fun onDestroyView() {
        itemsSubscription?.dispose()
        super.onDestroyView()
    }

    private fun onItemClick(model: AttachmentModel) {
        if (model.type == FileUtil.FileType.FOLDER) {
            // The nested config keeps the rest of this config, swaps in the chosen folder and
            // turns on the title's back action.
            val nested = config.copy(defAttachmentListEntity = config.defAttachmentListEntity.withFolder(model), isNavigateBackEnabled = true)
            // The new screen replaces this one in the same container, whose id is read from this
            // view's parent. It goes on the back stack, so both Back and the title return here.
            parentFragmentManager.beginTransaction()
                .replace((requireView().parent as View).id, newInstance(nested))
                .addToBackStack(null)
                .commit()
        } else {
            val entity = config.defAttachmentListEntity
            val listParams = DiskListParams(entity.blObjectName, entity.folderId())
            // checkNotNull throws IllegalStateException when the model has no controller id. The
            // list params name the section object and the current folder, so the viewer opens
            // files in this same folder.
            startActivity(DiskPlugin.diskViewerIntent(requireContext(), listParams, checkNotNull(model.id.id)))
        }
    }

    companion object {

        private const val CONFIG_ARG_KEY = "ShareDiskSelectFragment.CONFIG_ARG_KEY"

        /** Ключ результата выбора папки. */
        const val REQUEST_KEY = "ShareDiskSelectFragment.REQUEST_KEY"

        /** Идентификатор выбранной папки в результате. */
        const val FOLDER_ID_KEY = "ShareDiskSelectFragment.FOLDER_ID_KEY"

        /** Экран выбора с конфигурацией [config]. */
        fun newInstance(config: ShareDiskSelectConfig) = ShareDiskSelectFragment().apply {
            // The config travels as a Parcelable argument and is read back lazily through config.
            arguments = bundleOf(CONFIG_ARG_KEY to config)
        }

        /** Папка, которую показывает список сущности: открытая вложенная или корень сущности. */
        fun DefAttachmentListEntity.folderId(): String = folder?.id?.id ?: when (this) {
            is DefAttachmentListEntity.CloudFolder -> id.toString()
            is DefAttachmentListEntity.CloudObject -> cloudObjectId
            is DefAttachmentListEntity.LocalFolder -> id
        }

        /**
         * Each subtype has its own data-class copy, so the when must name every subtype to set
         * folder; the result keeps the subtype it started with.
         */
        private fun DefAttachmentListEntity.withFolder(folder: AttachmentModel) = when (this) {
            is DefAttachmentListEntity.CloudFolder -> copy(folder = folder)
            is DefAttachmentListEntity.CloudObject -> copy(folder = folder)
            is DefAttachmentListEntity.LocalFolder -> copy(folder = folder)
        }
    }
}
