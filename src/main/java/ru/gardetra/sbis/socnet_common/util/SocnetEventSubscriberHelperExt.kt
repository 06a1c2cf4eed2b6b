package ru.gardetra.sbis.socnet_common.util

/** Текст заглушки для запомненной ошибки синхронизации, null — ошибки нет. */
fun SocnetEventSubscriberHelper.getCachedErrorResId(): Int? = cachedErrorResId
