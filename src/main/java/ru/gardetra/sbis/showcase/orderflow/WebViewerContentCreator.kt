package ru.gardetra.sbis.showcase.orderflow

import android.content.Intent
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создатель содержимого панели со страницей: своего веб-экрана в сборке нет, страница открывается
 * веб-вьювером по интенту [intent], а панель сразу закрывается.
 */
@Parcelize
internal class WebViewerContentCreator(private val intent: Intent) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = WebViewerLauncherFragment.newInstance(intent)
}
