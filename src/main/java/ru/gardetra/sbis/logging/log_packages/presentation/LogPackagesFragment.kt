/*
 * Screen that lists log packages as rows. It builds its component in onCreate and takes the view
 * model from it. In onCreateView it subscribes to the view model's package list and rebuilds every
 * row on each emission. Shake listening is on from onResume to onPause, and the list subscription
 * lasts only as long as the view.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageItemBinding
import ru.gardetra.sbis.logging.databinding.LoggingPackagesFragmentBinding
import ru.gardetra.sbis.logging.log_packages.di.DaggerLogComponent
import ru.gardetra.sbis.logging.log_packages.di.LogComponent

/**
 * Экран пакетов журналов: строка на пакет (нажатие - открыть, долгое нажатие - скопировать имя,
 * кнопка - удалить); встряхивание телефона, пока экран открыт, отправляет журналы.
 */
class LogPackagesFragment : Fragment() {

    /** DI-граф экрана; есть после [onCreate]. */
    lateinit var component: LogComponent
        private set

    private lateinit var viewModel: LogPackageViewModel
    private var subscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new component is built for every fragment instance, but the view model it returns
        // survives recreation, since it lives in the fragment's ViewModelStore.
        component = DaggerLogComponent.factory().create(this)
        viewModel = component.provideLogPackageViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoggingPackagesFragmentBinding.inflate(inflater, container, false)
        val rows = binding.loggingPackagesList
        val copier = component.clipboardCopier()
        val callback = component.logPackageViewHolderCallback()
        // packages is a BehaviorSubject, so the current list arrives immediately; each emission
        // clears rows and inflates one item per file, so three files give three rows after any
        // change.
        subscription = viewModel.packages.subscribe { packages ->
            rows.removeAllViews()
            // attachToRoot true adds each item straight into rows, so the binding is not kept.
            packages.forEach { file ->
                LoggingLogPackageItemBinding.inflate(inflater, rows, true).apply {
                    loggingLogPackageName.text = file.name
                    loggingLogPackageName.setOnClickListener { viewModel.openPackage(file) }
                    // Returning true consumes the long press, so the click listener does not also
                    // open the package.
                    loggingLogPackageName.setOnLongClickListener { copier.copy(file.name); true }
                    loggingLogPackageDelete.setOnClickListener { callback.onDeleteClick(file) }
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Shakes are listened to only while the screen is resumed, which keeps the accelerometer
        // off in the background.
        viewModel.listenShakes(true)
    }

    override fun onPause() {
        viewModel.listenShakes(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // Disposing here drops the closure holding rows and inflater, because the view model's
        // subject outlives the view.
        subscription?.dispose()
        subscription = null
        super.onDestroyView()
    }
}
