/*
 * Shows one Disk attachment as a vertical column: a title, a preview and one button for each
 * permitted action. It reads its DiskAttachmentViewerArgs from the arguments that newInstance
 * sets, and reports the opening to the args' event handler once per fresh creation. A delete
 * button calls the args' delete service and finishes the host activity. A move button starts the
 * intent built by the args' move-screen factory.
 */
package ru.gardetra.sbis.viewer.impl.attachment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.attachments.decl.viewer.DiskAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.viewer.R

/**
 * Страница слайдера с вложением Диска: название, превью и действия над файлом, которые разрешает
 * [DiskAttachmentViewerArgs.allowedActionResolver]. Удаление закрывает вьювер, перемещение открывает экран выбора папки.
 */
class AttachmentViewerFragment : Fragment() {

    /** Показываемое вложение. */
    val args: DiskAttachmentViewerArgs
        get() = BundleCompat.getParcelable(requireArguments(), ARG_ATTACHMENT, DiskAttachmentViewerArgs::class.java)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when state is being restored, so recreating the fragment after a configuration
        // change does not report the same opening twice.
        if (savedInstanceState == null) args.viewerEventHandler.onAttachmentOpened(args.regularAttachmentParams.attachId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The args getter looks up the bundle on every access, so the value is read once here and
        // shared by the views and listeners below.
        val args = args
        val attachId = args.regularAttachmentParams.attachId
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                id = R.id.viewer_attachment_title
                text = args.title
            })
            // A height of 0 with weight 1 gives the preview all the vertical space left after the
            // title and the buttons.
            addView(
                SimpleDraweeView(context).apply { setImageURI(args.previewUrl) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            )
            // Buttons follow the order of attachmentActions. Any type other than DELETE or MOVE,
            // or one not allowed for this attachment, is dropped, and a type listed twice gets two
            // buttons.
            args.attachmentActions.map { it.type }
                .filter { it in ACTIONS && args.allowedActionResolver.isAllowed(attachId, it) }
                .forEach { action ->
                    addView(Button(context).apply {
                        // After the filter, the only other possible type is MOVE, so the else
                        // branch stands for it.
                        setText(if (action == AttachmentActionType.DELETE) R.string.viewer_attachment_delete else R.string.viewer_attachment_move)
                        setOnClickListener {
                            if (action == AttachmentActionType.DELETE) {
                                args.deleteService.delete(attachId)
                                // The host activity is finished right after delete is called,
                                // which closes the whole viewer and not just this page.
                                requireActivity().finish()
                            } else {
                                startActivity(args.moveScreenIntentFactory.createIntent(context, attachId))
                            }
                        }
                    })
                }
        }
    }

    companion object {
        private const val ARG_ATTACHMENT = "viewer_attachment_args"

        /** Действия, которые выполняются со страницы вложения. */
        private val ACTIONS = setOf(AttachmentActionType.DELETE, AttachmentActionType.MOVE)

        /** Страница вложения [args]. */
        @JvmStatic
        fun newInstance(args: DiskAttachmentViewerArgs) = AttachmentViewerFragment().apply {
            // The args go into the bundle under ARG_ATTACHMENT; the args getter reads them back
            // with the same key and throws if they are missing.
            arguments = bundleOf(ARG_ATTACHMENT to args)
        }
    }
}
