/*
 * For foreign links, this looks for an installed app other than this one, and other than any
 * browser, that accepts a view of the mapped link. It returns an action that aims the intent
 * straight at that app's activity. The same URI mapper turns the link into the intent's data and
 * builds the generic https probe used to recognise browsers.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Чужая ссылка открывается другим установленным приложением, которое её ждёт (не браузером
 * по умолчанию и не этим приложением).
 */
class OtherInAppLinkOpenHandlerProducer @Inject constructor(
    private val context: Context,
    private val mapper: LinkUriMapper
) : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): ((Context) -> Intent?)? {
        if (preview.isOurLink) return null
        // CATEGORY_BROWSABLE limits matches to activities that accept links opened from outside
        // their app.
        val intent = Intent(Intent.ACTION_VIEW, mapper.map(preview.url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Matches keep the package manager's order and the first acceptable one wins. When none is
        // left, the result is null.
        val target = context.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .map { it.activityInfo }
            .firstOrNull { it.packageName != context.packageName && !isBrowser(it.packageName) }
            ?: return null
        // The action sets an explicit component on the intent built above, so that activity is
        // opened directly.
        return { intent.setClassName(target.packageName, target.name) }
    }

    private fun isBrowser(packageName: String): Boolean {
        val browserIntent = Intent(Intent.ACTION_VIEW, mapper.map("https://"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Any package that handles a view of a bare https link counts as a browser. This query
        // runs again for each candidate.
        return context.packageManager.queryIntentActivities(browserIntent, 0)
            .any { it.activityInfo.packageName == packageName }
    }
}
