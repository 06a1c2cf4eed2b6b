/*
 * Assembles the objects for the log packages screen from one fragment. A Factory checks the
 * fragment and creates a component that holds it together with a new LogModule. Each public
 * accessor builds its result on demand through LogModule provider functions or direct constructor
 * calls. None of the helpers stores a result, so every call repeats the whole chain. The view
 * model is built last: the shake observable, both interactors, the router and the file browser
 * feature go into a LogPackageVmFactory, which the module turns into the LogPackageViewModel.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;
import ru.gardetra.sbis.logging.log_packages.presentation.ClipboardCopier;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;

/**
 * Создает компонент di для экрана пакетов логов. Компонент создается через фабрику LogComponent,
 * в которую передается фрагмент.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerLogComponent {
    // Not instantiable; the graph is reached only through factory().
    private DaggerLogComponent() {
    }

    // Returns a new Factory on each call; components are created only by Factory.create.
    public static LogComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements LogComponent.Factory {
        private Factory() {
        }

        @Override
        public LogComponent create(Fragment fragment) {
            // A null fragment is rejected here with an exception, before any module or component
            // exists, since every fragment-based provider below would receive it.
            Preconditions.checkNotNull(fragment);
            return new LogComponentImpl(new LogModule(), fragment);
        }
    }

    /**
     * компонент di для экрана пакетов логов
     */
    public static final class LogComponentImpl implements LogComponent {
        private final LogComponentImpl logComponentImpl = this;

        /**
         * One LogModule per component, created in create and passed to every provider call made by
         * this component.
         */
        private final LogModule logModule;

        /**
         * The fragment given to the factory; the application, file browser feature, router and
         * view model are all derived from it.
         */
        private final Fragment fragment;

        private LogComponentImpl(LogModule logModuleParam, Fragment fragmentParam) {
            this.logModule = logModuleParam;
            this.fragment = fragmentParam;
        }

        /**
         * Fetched from the fragment through the module on each call; the clipboard manager and the
         * shake observable both depend on it.
         */
        private Application application() {
            return LogModule_ProvideApplicationFactory.provideApplication(logModule, fragment);
        }

        private ClipboardManager clipboardManager() {
            return LogModule_ProvideClipboardManager$logging_releaseFactory.provideClipboardManager$logging_release(logModule, application());
        }

        private LogDeliveryInteractor logDeliveryInteractor() {
            return new LogDeliveryInteractor(LogModule_ProvideLogDeliveryServiceFactory.provideLogDeliveryService(logModule));
        }

        private LogPackageInteractor logPackageInteractor() {
            return new LogPackageInteractor(LogModule_ProvideLogPackageServiceFactory.provideLogPackageService(logModule));
        }

        private AppFileBrowserFeature appFileBrowserFeature() {
            return LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory.provideAppFileBrowserFeature$logging_release(logModule, fragment);
        }

        /**
         * Calls appFileBrowserFeature() itself, so building the view model factory asks the module
         * for that feature twice: once here for the router and once directly.
         */
        private LogPackageRouter logPackageRouter() {
            return LogModule_ProvideRouter$logging_releaseFactory.provideRouter$logging_release(logModule, fragment, appFileBrowserFeature());
        }

        /**
         * Arguments follow the LogPackageVmFactory constructor order: shake events, delivery
         * interactor, package interactor, router, feature.
         */
        private LogPackageVmFactory logPackageVmFactory() {
            return new LogPackageVmFactory(getShakeDetectorObservable(), logDeliveryInteractor(), logPackageInteractor(), logPackageRouter(), appFileBrowserFeature());
        }

        @Override
        public ClipboardCopier clipboardCopier() {
            return new ClipboardCopier(clipboardManager());
        }

        /**
         * Public, and also used internally as the first input of the view model factory.
         */
        @Override
        public Observable<Unit> getShakeDetectorObservable() {
            return LogModule_ProvideShakeDetectorObservable$logging_releaseFactory.provideShakeDetectorObservable$logging_release(logModule, application());
        }

        /**
         * Gets its own LogPackageInteractor rather than the one inside the view model factory,
         * because nothing is cached.
         */
        @Override
        public LogPackageViewHolderCallback logPackageViewHolderCallback() {
            return new LogPackageViewHolderCallback(logPackageInteractor());
        }

        /**
         * Each call rebuilds the full view model factory chain before passing it to the module
         * together with the fragment.
         */
        @Override
        public LogPackageViewModel provideLogPackageViewModel() {
            return LogModule_ProvideViewModelFactory.provideViewModel(logModule, fragment, logPackageVmFactory());
        }
    }
}
