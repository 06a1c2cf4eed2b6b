package ru.gardetra.sbis.base_components.fragment.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content

/**
 * Содержимое окна выбора: шапка, разделитель под ней, контейнер содержимого и тень под шапкой,
 * видимая, пока список содержимого прокручен от начала.
 */
abstract class SelectionWindowContent : Fragment(), Content {

    private var shadowDispatcher: RecyclerViewVisibilityDispatcher? = null

    /** Диспетчер видимости тени под шапкой. */
    protected abstract fun getShadowVisibilityDispatcher(): RecyclerViewVisibilityDispatcher

    /** Id прокручиваемого вида содержимого, по которому показывается тень. */
    protected abstract fun getContentViewId(): Int

    /** Добавить вид содержимого в [container]. */
    protected abstract fun inflateContentView(inflater: LayoutInflater, container: ViewGroup)

    /** Добавить вид шапки в [container]. */
    protected abstract fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup)

    /** Показывать ли разделитель под шапкой. */
    protected open fun hasHeaderDivider(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.base_components_selection_window_content, container, false).also { root ->
            inflateHeaderView(inflater, ViewCompat.requireViewById(root, R.id.base_components_header_container))
            ViewCompat.requireViewById<View>(root, R.id.base_components_header_divider).visibility =
                if (hasHeaderDivider()) View.VISIBLE else View.GONE
            inflateContentView(inflater, ViewCompat.requireViewById(root, R.id.base_components_content_container))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shadowDispatcher = getShadowVisibilityDispatcher().also {
            it.attach(
                ViewCompat.requireViewById(view, R.id.base_components_content_container),
                getContentViewId(),
                ViewCompat.requireViewById(view, R.id.base_components_header_shadow)
            )
        }
    }

    override fun onDestroyView() {
        shadowDispatcher?.detach()
        shadowDispatcher = null
        super.onDestroyView()
    }
}
