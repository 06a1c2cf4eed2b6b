package ru.gardetra.sbis.logging.log_packages.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import java.io.File
import ru.gardetra.sbis.logging.R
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
        component = DaggerLogComponent.factory().create(this)
        viewModel = component.provideLogPackageViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoggingPackagesFragmentBinding.inflate(inflater, container, false)
        val rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        (binding.root as ViewGroup).addView(rows)
        val copier = component.clipboardCopier()
        val callback = component.logPackageViewHolderCallback()
        subscription = viewModel.packages.subscribe { packages ->
            rows.removeAllViews()
            packages.forEach { rows.addView(createRow(it, copier, callback)) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        subscription?.dispose()
        subscription = null
        super.onDestroyView()
    }

    private fun createRow(file: File, copier: ClipboardCopier, callback: LogPackageViewHolderCallback): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            addView(TextView(context).apply {
                text = file.name
                setOnClickListener { viewModel.openPackage(file) }
                setOnLongClickListener { copier.copy(file.name); true }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(Button(context).apply {
                setText(R.string.logging_delete_package)
                setOnClickListener { callback.onDeleteClick(file) }
            })
        }
    }
}
