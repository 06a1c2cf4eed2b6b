/*
 * Lowers the progress indicator, asks the handler factory for an action for the preview, and
 * starts the intent that action builds. The intent is started from the injected context in a new
 * task. The result is false when no action is found or no activity can take the intent.
 */
package ru.gardetra.sbis.link_opener.domain.router

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import timber.log.Timber

/**
 * Открывает разобранную ссылку выбранным способом; экран запускается от контекста приложения
 * в новой задаче.
 */
class LinkOpenerRouter @Inject constructor(
    private val context: Context,
    private val handlerFactory: LinkOpenHandlerFactory,
    private val progressDispatcher: LinkOpenerProgressDispatcher
) {

    /** @return true — способ нашёлся и сработал */
    fun route(preview: LinkPreview): Boolean {
        // This runs before any lookup, so the indicator goes down on every outcome, including a
        // false result.
        progressDispatcher.hideProgress()
        val action = handlerFactory.create(preview) ?: return false
        return try {
            // A null intent starts nothing but still counts as success. FLAG_ACTIVITY_NEW_TASK is
            // needed because starting an activity from a non-activity context without it fails.
            action(context)?.let { intent ->
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            true
        } catch (e: ActivityNotFoundException) {
            // Only a missing target activity becomes false. Any other exception from the action or
            // the start reaches the caller.
            Timber.w(e, "No activity for link")
            false
        }
    }
}
