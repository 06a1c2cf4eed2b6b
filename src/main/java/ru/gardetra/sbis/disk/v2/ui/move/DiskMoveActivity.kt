/*
 * Hosts ShareDiskSelectFragment rooted at the root folder of the object named in the intent. When
 * the fragment reports a chosen folder, the activity asks the attachment controller to move the
 * file there, sets RESULT_OK and closes. Both extras must come from createIntent.
 */
package ru.gardetra.sbis.disk.v2.ui.move

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.design.change_theme.view.ThemeSettingsFragment
import ru.gardetra.sbis.disk.share.view.select.ShareDiskSelectConfig
import ru.gardetra.sbis.disk.share.view.select.ShareDiskSelectFragment
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * Экран перемещения файла Диска: выбор папки раздела, как при отправке в Диск; файл переносится в выбранную папку.
 */
class DiskMoveActivity : FragmentActivity() {

    /** Ресурсы активити - на языке, выбранном в приложении. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageProvider.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so it is in place before the base class and
        // any restored fragments build their views.
        ThemeSettingsFragment.applySavedTheme(this, SettingsScreenPlugin.customizationOptions.themes)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        // A missing extra throws NullPointerException here.
        val fileId = intent.getStringExtra(EXTRA_FILE_ID)!!
        // Registered on every creation, including recreation, so a result delivered after a
        // configuration change still reaches a live listener.
        supportFragmentManager.setFragmentResultListener(ShareDiskSelectFragment.REQUEST_KEY, this) { _, result ->
            AttachmentController.instance().move(fileId, result.getString(ShareDiskSelectFragment.FOLDER_ID_KEY)!!)
            setResult(Activity.RESULT_OK)
            finish()
        }
        // After recreation the fragment manager restores the fragment into CONTAINER_ID; adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            val objectName = intent.getStringExtra(EXTRA_OBJECT_NAME)!!
            // The controller's root id must be a valid UUID string, or fromString throws.
            val root = UUID.fromString(AttachmentController.instance().getRootFolderId(objectName))
            val config = ShareDiskSelectConfig(emptyList(), DefAttachmentListEntity.CloudFolder(objectName, root), false)
            supportFragmentManager.beginTransaction().add(CONTAINER_ID, ShareDiskSelectFragment.newInstance(config)).commit()
        }
    }

    companion object {
        private const val EXTRA_OBJECT_NAME = "DiskMoveActivity.OBJECT_NAME"
        private const val EXTRA_FILE_ID = "DiskMoveActivity.FILE_ID"
        private val CONTAINER_ID = android.R.id.widget_frame

        /** Экран перемещения файла [fileId] в папку раздела [objectName]. */
        fun createIntent(context: Context, objectName: String, fileId: String): Intent =
            Intent(context, DiskMoveActivity::class.java)
                .putExtra(EXTRA_OBJECT_NAME, objectName)
                .putExtra(EXTRA_FILE_ID, fileId)
    }
}
