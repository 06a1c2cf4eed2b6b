/*
 * Recipes for the log-packages screen's dependencies. The fragment yields its Application through
 * requireActivity(), which throws if the fragment is not attached; the application feeds the
 * clipboard manager and the accelerometer shake stream. Viewing a package sends an ACTION_VIEW
 * intent for text/plain, with a content URI from the app's FileProvider and a read grant, so an
 * external viewer can open the file. The view model comes from the fragment's ViewModelProvider,
 * so the factory is used only when the fragment's store holds no instance yet. The delivery
 * service writes through its own LogPackageService, whose change stream is shared process-wide, so
 * package lists still refresh.
 */
package ru.gardetra.sbis.logging.log_packages.di

import android.app.Application
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.log_packages.domain.LocalLogDeliveryService
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageService
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel
import ru.gardetra.sbis.logging.log_packages.presentation.ShakeDetector

/**
 * Модуль экрана пакетов журналов.
 */
class LogModule {

    /** @SelfDocumented */
    fun provideApplication(fragment: Fragment): Application = fragment.requireActivity().application

    /** @SelfDocumented */
    @JvmName("provideClipboardManager\$logging_release")
    internal fun provideClipboardManager(application: Application) = ClipboardManager(application)

    /** @SelfDocumented */
    fun provideLogDeliveryService(): LogDeliveryService = LocalLogDeliveryService(LogPackageService())

    /** @SelfDocumented */
    fun provideLogPackageService(): LogPackageService = LogPackageService()

    /** Просмотр пакета: текстовый файл открывается внешним просмотрщиком по адресу файлового провайдера приложения. */
    @JvmName("provideAppFileBrowserFeature\$logging_release")
    internal fun provideAppFileBrowserFeature(fragment: Fragment): AppFileBrowserFeature =
        AppFileBrowserFeature { activity, file ->
            activity.startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(activity, activity.packageName + FILE_PROVIDER_SUFFIX, file), "text/plain")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }

    /** @SelfDocumented */
    @JvmName("provideRouter\$logging_release")
    internal fun provideRouter(fragment: Fragment, fileBrowser: AppFileBrowserFeature) = LogPackageRouter(fragment, fileBrowser)

    /** @SelfDocumented */
    @JvmName("provideShakeDetectorObservable\$logging_release")
    internal fun provideShakeDetectorObservable(application: Application): Observable<Unit> =
        ShakeDetector(application).observe()

    /** Вьюмодель из хранилища фрагмента. */
    fun provideViewModel(fragment: Fragment, factory: LogPackageVmFactory): LogPackageViewModel =
        ViewModelProvider(fragment, factory)[LogPackageViewModel::class.java]

    private companion object {
        /**
         * Appended to the package name to form the FileProvider authority; for example, package
         * com.example gives com.example.logging.fileprovider. A provider with that authority has
         * to be declared, or getUriForFile throws.
         */
        const val FILE_PROVIDER_SUFFIX = ".logging.fileprovider"
    }
}
