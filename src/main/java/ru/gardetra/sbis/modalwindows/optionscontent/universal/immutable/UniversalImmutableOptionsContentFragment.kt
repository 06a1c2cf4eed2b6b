/*
 * Window content that lists UniversalOption titles as text rows built in code and reports the
 * chosen one. `Creator` is Parcelable and places the options into the fragment arguments, from
 * which `onCreateView` builds a vertical LinearLayout with one text view per option. A click first
 * notifies the nearest Listener among the parent fragments, else the activity. It then closes the
 * nearest parent that is a Container.Closeable.
 */
package ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.optionscontent.universal.options.UniversalOption

/**
 * Окно неизменяемого списка опций: нажатие на опцию передаётся ближайшему родителю-[Listener] и закрывает окно.
 */
class UniversalImmutableOptionsContentFragment : Fragment() {

    /**
     * Обработчик выбора опции: фрагмент или activity, откуда открыто окно.
     */
    interface Listener {
        fun onOptionClick(option: UniversalOption)
    }

    /**
     * Создатель окна с опциями [options].
     */
    @Parcelize
    class Creator(private val creatorOptions: ArrayList<UniversalOption>) : ContentCreatorParcelable {
        /**
         * The list is stored in the new fragment's arguments under the same key that `options`
         * reads.
         */
        override fun createFragment(): Fragment = UniversalImmutableOptionsContentFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(ARG_OPTIONS, creatorOptions) }
        }
    }

    /**
     * A missing key yields an empty list, so the window shows no rows instead of failing.
     */
    private val options: List<UniversalOption>
        get() = BundleCompat.getParcelableArrayList(requireArguments(), ARG_OPTIONS, UniversalOption::class.java).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // One offset is used on all four sides of each row.
        val offset = Offset.M.getDimenPx(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Rows follow the list order, one per option, each with its own click handler.
            options.forEach { option ->
                addView(SbisTextView(context) {
                    text = option.title
                    textSize = FontSize.M.getScaleOnDimen(context)
                    setTextColor(TextColor.DEFAULT.getValue(context))
                    setPadding(offset, offset, offset, offset)
                    setOnClickListener { onOptionClick(option) }
                })
            }
        }
    }

    private fun onOptionClick(option: UniversalOption) {
        // The listener is notified before closing. With no listener the window still closes, and
        // with no closeable parent it stays open.
        listener()?.onOptionClick(option)
        // The walk stops at the first null parent; for content inside a container inside a screen
        // fragment, the container is checked first.
        generateSequence(parentFragment) { it.parentFragment }
            .firstOrNull { it is Container.Closeable }
            ?.let { (it as Container.Closeable).closeContainer() }
    }

    // Ближайший обработчик выше по цепочке родителей, а без него - activity
    private fun listener(): Listener? =
        generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Listener } as? Listener
            ?: activity as? Listener

    private companion object {
        /**
         * Shared by `Creator` and `options` so both use the same arguments entry.
         */
        const val ARG_OPTIONS = "universal_options"
    }
}
