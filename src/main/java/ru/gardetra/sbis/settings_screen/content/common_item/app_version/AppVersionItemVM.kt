package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen.R

/**
 * Пункт настроек «Версия приложения»: имя версии и номер сборки, например «Версия 1.2.0 (345)».
 */
class AppVersionItemVM(context: Context) {

    /** Текст версии; null — версию узнать не удалось. */
    val version: MutableLiveData<String> = MutableLiveData(versionText(context))

    private fun versionText(context: Context): String? = runCatching {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getString(
            R.string.settings_screen_app_version,
            info.versionName.orEmpty(),
            PackageInfoCompat.getLongVersionCode(info)
        )
    }.getOrNull()
}
