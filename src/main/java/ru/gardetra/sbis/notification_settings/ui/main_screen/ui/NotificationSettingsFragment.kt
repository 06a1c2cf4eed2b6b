/*
 * Hosts the notification settings main screen without a layout XML. onCreate reads the optional
 * type from the arguments and builds the component, handing it a view factory that wraps the root
 * LinearLayout; the injected controller then owns the store. View lifecycle calls go to the
 * controller: onViewCreated binds the view and subscribes to states, onDestroyView unsubscribes,
 * and onDestroy also disposes the store. Each render rebuilds the whole layout from State. On the
 * common screen (no type), every row also gets a button that opens subtype selection for that row.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.ui.main_screen.di.DaggerNewNotificationSettingsComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentFragment
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Главный экран настроек уведомлений: настройки типа [NotificationTypeData] (без типа - общие настройки, где каждая
 * строка - тип уведомлений с переходом к его подтипам). Экран строит свой граф и отдаёт вью контроллеру.
 */
class NotificationSettingsFragment : Fragment() {

    /**
     * Set in onCreate by the component's injector, so it must not be read before onCreate.
     */
    private lateinit var controller: NotificationSettingsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null argument gives null typeData, meaning common settings; newInstance
        // always stores the key, possibly with null.
        val typeData = BundleCompat.getParcelable(requireArguments(), ARG_TYPE, NotificationTypeData::class.java)
        controller = DaggerNewNotificationSettingsComponent.factory().create(
            typeData,
            { root -> ViewImpl(root as LinearLayout, openSubtypes = typeData == null) },
            SbisThemedContext(requireContext()),
            NotificationSettingsPlugin.singletonComponent
        ).injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // A clickable root consumes touches, so they do not fall through to views beneath it
            // in the same container.
            isClickable = true
            setBackgroundColor(android.graphics.Color.WHITE)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated(view)
    }

    override fun onDestroyView() {
        // Unsubscribing before super stops the store from pushing states into views that are being
        // torn down.
        controller.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The store outlives view recreation but is disposed together with the fragment.
        controller.onDestroy()
        super.onDestroy()
    }

    /** Вью экрана: заголовок, строка на настройку с переключателем (и переходом к подтипам) или заглушка ошибки. */
    private inner class ViewImpl(private val root: LinearLayout, private val openSubtypes: Boolean) : NotificationSettingsView {

        override var onSettingClick: ((subtype: String, enabled: Boolean) -> Unit)? = null

        override fun render(state: NotificationSettingsStore.State) {
            val context = root.context
            // Every state rebuilds all rows from scratch, so a single toggle recreates the whole
            // list.
            root.removeAllViews()
            root.addView(TextView(context).apply { text = state.title.ifEmpty { context.getString(R.string.notification_settings_title) } })
            state.stub?.let { stub ->
                root.addView(TextView(context).apply { setText(stub.messageRes) })
                // While a stub is set, only the title and the error message are shown and the
                // settings list is skipped.
                return
            }
            state.settings.forEach { row ->
                val line = LinearLayout(context)
                line.addView(CheckBox(context).apply {
                    text = row.title
                    isChecked = row.isEnabled
                    // The new value is the inverse of the rendered row state, not read from the
                    // checkbox; for example, a row that is off sends enabled = true, and the row
                    // is redrawn once the store emits the updated state.
                    setOnClickListener { onSettingClick?.invoke(row.subtype, !row.isEnabled) }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                if (openSubtypes) {
                    line.addView(Button(context).apply {
                        setText(R.string.notification_settings_subtypes)
                        setOnClickListener {
                            // Each click builds a new router from the plugin's container id and
                            // uses the activity's fragment manager. The subtype screen replaces
                            // the container content and goes on the back stack under the row's
                            // subtype tag.
                            NotificationSettingsRouter(NotificationSettingsPlugin.singletonComponent.getFragmentContainerIdProvider())
                                .open(requireActivity().supportFragmentManager, SubtypeSelectionContentFragment.newInstance(TypeToNotify(row.subtype, row.title)), row.subtype)
                        }
                    })
                }
                root.addView(line)
            }
        }
    }

    companion object {
        private const val ARG_TYPE = "type"

        /** Экран настроек уведомлений типа [typeData]; без типа - общие настройки. */
        fun newInstance(typeData: NotificationTypeData? = null) = NotificationSettingsFragment().apply {
            // typeData is stored under ARG_TYPE even when it is null.
            arguments = bundleOf(ARG_TYPE to typeData)
        }
    }
}
