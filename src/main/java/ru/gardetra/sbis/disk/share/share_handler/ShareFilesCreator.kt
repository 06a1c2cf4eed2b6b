package ru.gardetra.sbis.disk.share.share_handler

import android.net.Uri
import android.webkit.URLUtil

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.utils.TextFileWriter
import ru.gardetra.sbis.storage.internal.SbisInternalStorage
import ru.gardetra.sbis.toolbox_decl.share.ShareData

/**
 * Function produces file from [text], then returns the uri of produced file.
 *
 * @param text is a text of produced future file.
 * @return an uri of produced file.
 */
private fun createFile(text: CharSequence): List<String> {
    val disk = DiskPlugin
    val fileWriter =
        TextFileWriter(SbisInternalStorage(disk.application, null))
    val newFileTitle = disk.application.getString(R.string.docview_share_new_file_name)
    // A network URL is saved as a link file named after the URL host. Any other text is written
    // verbatim under the default title.
    val file = if (URLUtil.isNetworkUrl(text.toString())) {
        val uri = Uri.parse(text.toString())

        fileWriter.writeTextFileWithUrl(
            /*in case 'uri.host' is null, we use 'newFileTitle' as file name*/uri.host ?: newFileTitle,
            uri.toString()
        )

    } else {
        fileWriter.writeTextFile(newFileTitle, text)
    }

    // If writing fails, safeThrow reports it, and when it returns, an empty list is shared.
    return file?.let {
        listOf(disk.diComponent.fileUriUtil.getUriForInternalFile(it).toString())
    } ?: run {
        safeThrow(IllegalStateException("Failed to create file"))
        emptyList()
    }
}

/**
 * Function produces list of files, based on this [ShareData].
 *
 * @return list of links of produced files.
 */
fun ShareData.files(): List<String> {
    return when {
        // Non-blank text is shared as one more file, after the listed ones.
        this is ShareData.Files -> {
            val text = this.text
            if (!text.isNullOrBlank()) {
                this.files + createFile(text)
            } else {
                this.files
            }
        }
        this is ShareData.Text -> {
            createFile(this.text)
        }
        else -> {
            // isShareSupported in the handlers admits only Files and Text, so this branch returns
            // an empty list.
            safeThrow(IllegalStateException("$this not supported in share disk."))
            emptyList()
        }
    }
}
