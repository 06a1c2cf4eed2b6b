/*
 * Base fragment that shows a presenter's options in a RecyclerView and passes clicks back to the
 * presenter. `onCreate` calls `inject` and then `createPresenter`. The view asks the presenter for
 * options for the current orientation and wraps them in the subclass adapter. The presenter is
 * attached after the view exists and detached when it is destroyed, so one presenter instance
 * outlives view recreation.
 */
package ru.gardetra.sbis.modalwindows.optionscontent

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter

/**
 * Базовый фрагмент содержимого шторки опций: список опций презентера, нажатие на опцию уходит в презентер.
 *
 * @param VIEW view шторки для презентера
 * @param PRESENTER презентер шторки
 * @param OPTION тип опции
 */
abstract class AbstractOptionSheetContentFragment<VIEW, PRESENTER : OptionSheetContentPresenter<VIEW, OPTION>, OPTION> :
    Fragment() {

    /** Презентер шторки, создаётся в [onCreate]. */
    protected lateinit var presenter: PRESENTER
        /**
         * Only `onCreate` assigns it; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private set

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    /** Список опций в корневой view [root]. */
    protected abstract fun getOptionsRecyclerView(root: View): RecyclerView

    protected abstract fun getPresenterView(): VIEW

    protected abstract fun createPresenter(): PRESENTER

    /** Внедрить зависимости до создания презентера. */
    protected abstract fun inject()

    /**
     * Receives the same landscape flag the options were built for, so the adapter can lay rows out
     * to match.
     */
    protected abstract fun createOptionsAdapter(
        options: List<OPTION>,
        isLandscapeOrientation: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<OPTION>
    ): RecyclerView.Adapter<*>

    /**
     * Default is a vertical list; subclasses may replace it, and `configureRecyclerView` calls
     * this once per view.
     */
    protected open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    protected open fun configureRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
    }

    /** Создать корневую view с настроенным списком опций. */
    protected open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(getLayoutRes(), container, false)
        // Read on each view creation, so the options match the orientation in effect at that
        // moment.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Position and view are dropped; the presenter gets only the option.
        val adapter = createOptionsAdapter(presenter.createOptions(isLandscape), isLandscape) { option, _, _ ->
            presenter.onOptionClick(option)
        }
        configureRecyclerView(getOptionsRecyclerView(root), adapter)
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before `createPresenter` so that the presenter can use injected dependencies.
        inject()
        presenter = createPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching after the view is built means the presenter never sees a view without its
        // list.
        presenter.attachView(getPresenterView())
    }

    override fun onDestroyView() {
        // Detached before `super` tears the view down, so the presenter stops using it first.
        presenter.detachView()
        super.onDestroyView()
    }
}
