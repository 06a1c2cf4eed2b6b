/*
 * Extension functions on Context report whether the app's own process is in the foreground, found
 * by matching its pid among the processes the ActivityManager lists. They also report whether
 * background service work is limited, which combines that result with an SDK level check.
 */
@file:JvmName("ContextUtilsDuplicate")

package ru.gardetra.sbis.network_native.apiservice

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.os.Build
import android.os.Process

@Deprecated(message = "Для модуля Network выполнено намеренное дублирование, " +
        "как временная мера для развязки модулей core и common, " +
        "оригинальные утилиты перенесены в модуль common",
    replaceWith = ReplaceWith("ru.gardetra.sbis.common.util.ContextUtils"))
/**
 * True only on API 26 (O) or later while the process is not foreground, so below O it is false
 * whatever the importance.
 */
fun Context.isAppBackgroundServiceLimited(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isAppProcessForeground()

@Deprecated(message = "Для модуля Network выполнено намеренное дублирование, " +
        "как временная мера для развязки модулей core и common, " +
        "оригинальные утилиты перенесены в модуль common",
    replaceWith = ReplaceWith("ru.gardetra.sbis.common.util.ContextUtils"))
fun Context.isAppProcessForeground(): Boolean {
    val activityManager = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
    val runningAppProcesses = activityManager.runningAppProcesses
    // A null list or one without this process yields no match, and the method then returns false.
    val appProcess = runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }
    // Lower importance values rank higher, so any value up to IMPORTANCE_FOREGROUND counts as
    // foreground.
    return appProcess?.importance?.let {
        it <= RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    } ?: false
}
