/*
 * Graph for the log-packages screen, built per fragment through Factory.create. It exposes the
 * clipboard copier, the row callback, the shake stream and the screen's view model.
 */
package ru.gardetra.sbis.logging.log_packages.di

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.gardetra.sbis.logging.log_packages.presentation.ClipboardCopier
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel

/**
 * Компонент экрана пакетов журналов.
 */
interface LogComponent {

    /** @SelfDocumented */
    fun clipboardCopier(): ClipboardCopier

    /** Встряхивания устройства. */
    fun getShakeDetectorObservable(): Observable<Unit>

    /** @SelfDocumented */
    fun logPackageViewHolderCallback(): LogPackageViewHolderCallback

    /** Вьюмодель экрана (одна на фрагмент). */
    fun provideLogPackageViewModel(): LogPackageViewModel

    /** @SelfDocumented */
    interface Factory {
        /**
         * The fragment passed here is what the module's fragment-based providers receive, so it
         * must later be attached to an activity.
         */
        fun create(fragment: Fragment): LogComponent
    }
}
