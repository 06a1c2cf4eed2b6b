/*
 * Installs package info with a set version name, version code and first install time through the
 * shadow package manager. It then checks the text AppVersionItemVM builds and the dd.MM.yyyy date
 * AppInstallationDateVm builds with Locale.ROOT.
 */
package ru.gardetra.sbis.settings_screen

import android.content.pm.PackageInfo
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm

@RunWith(RobolectricTestRunner::class)
class SettingsItemsTest {

    @Test
    fun versionAndInstallationDateOfTheApp() {
        val context = RuntimeEnvironment.getApplication()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        info.versionName = "2.5.1"
        info.longVersionCode = 301
        info.firstInstallTime = 1_797_336_000_000L // 15.12.2026 12:00 UTC: the same date in any zone within ±11 h
        shadowOf(context.packageManager).installPackage(info)

        // Version name 2.5.1 and code 301 are expected to combine as "Версия 2.5.1 (301)".
        assertEquals("Версия 2.5.1 (301)", AppVersionItemVM(context).version.value)
        assertEquals("15.12.2026", AppInstallationDateVm(context, Locale.ROOT).date.value)
    }
}
