package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.observer
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStoreFactory

/**
 * Связывает store главного экрана настроек уведомлений с его вью и навигацией.
 */
class NotificationSettingsController(
    private val viewFactory: (View) -> NotificationSettingsView,
    storeFactory: NotificationSettingsStoreFactory,
    private val router: NotificationSettingsRouter,
    typeData: NotificationTypeData?,
    private val fragment: Fragment
) {

    /** Store экрана. */
    val store: NotificationSettingsStore = storeFactory.create(typeData)

    private val subscriptions = mutableListOf<Disposable>()

    /** Создать вью экрана на [root] и связать её со store. */
    fun onViewCreated(root: View): NotificationSettingsView {
        val view = viewFactory(root)
        view.onSettingClick = { subtype, enabled ->
            store.accept(NotificationSettingsStore.Intent.SetEnabled(subtype, enabled))
        }
        subscriptions += store.states(observer(onNext = view::render))
        return view
    }

    /** Вернуться назад; false - экран закрывает владелец. */
    fun onBackPressed(): Boolean = router.back(fragment.childFragmentManager)

    /** Отвязать вью. */
    fun onDestroyView() {
        subscriptions.forEach(Disposable::dispose)
        subscriptions.clear()
    }

    /** Освободить store. */
    fun onDestroy() {
        onDestroyView()
        store.dispose()
    }
}
