/*
 * Reads once, at construction, the time the app was first installed and exposes it as LiveData
 * text in dd.MM.yyyy for the given locale. If the package lookup or formatting throws, the value
 * stays null.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.installationdate

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Пункт настроек «Дата установки»: дата первой установки приложения, например «15.12.2026».
 */
class AppInstallationDateVm(context: Context, locale: Locale = Locale.getDefault()) {

    /** Дата установки; null — узнать не удалось. */
    val date: MutableLiveData<String> = MutableLiveData(
        runCatching {
            val installedAt = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
            SimpleDateFormat(DATE_PATTERN, locale).format(Date(installedAt))
        }.getOrNull()
    )

    private companion object {
        const val DATE_PATTERN = "dd.MM.yyyy"
    }
}
