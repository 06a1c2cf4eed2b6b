package ru.gardetra.sbis.common.di

import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Общие для модулей зависимости уровня приложения.
 * Всё, кроме контекста, по умолчанию строится из него; шины событий общие на процесс.
 */
interface CommonSingletonComponent {

    /** Контекст приложения. */
    fun getContext(): Context

    /** Контекст приложения с темой. */
    fun getThemedContext(): SbisThemedContext = SbisThemedContext(getContext())

    /** Шина событий приложения. */
    fun getRxBus(): RxBus = RxBus.APP

    /** Отслеживание выхода приложения на передний план и ухода с него. */
    fun getAppLifecycleTracker(): AppLifecycleTracker = AppLifecycleTracker.APP

    /** Сведения об устройстве. */
    fun getDeviceUtils(): DeviceUtils = DeviceUtils(getContext())

    /** Состояние сети. */
    fun getNetworkUtils(): NetworkUtils = NetworkUtils(getContext())

    /** Проверка сети по активному подключению. */
    fun getAlternativeNetworkUtils(): AlternativeNetworkUtils = AlternativeNetworkUtils(getContext())

    /** Разбор ссылок. */
    fun getUriWrapper(): UriWrapper = UriWrapper()

    /** События прокрутки списков к началу. */
    fun getScrollHelper(): ScrollHelper = ScrollHelper.APP

    /** Ссылки на файлы приложения. */
    fun getFileUriUtil(): FileUriUtil = FileUriUtil(getContext())

    /** Общие настройки приложения. */
    fun getSharedPreferences(): SharedPreferences =
        getContext().getSharedPreferences("${getContext().packageName}_preferences", Context.MODE_PRIVATE)

    /** Доступ к ресурсам приложения. */
    fun getResourceProvider(): ResourceProvider = ResourceProvider(getContext())
}
