/*
 * Stores subscribed push types in private shared preferences as a set of enum names, and keeps
 * handled push ids only in memory. Every public method is synchronized, so within one instance the
 * read-then-write in subscribe and unsubscribe does not lose a concurrent change.
 */
package ru.gardetra.sbis.pushnotification.repository

import android.content.Context
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Репозиторий пушей в настройках приложения: подписки сохраняются между запусками,
 * последние обработанные пуши помнятся, чтобы не показать пуш дважды.
 */
class PushNotificationRepositoryImpl(context: Context) : PushNotificationRepository {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val handled = ArrayDeque<String>()

    @Synchronized
    override fun subscribe(type: PushType) = saveTypes(getSubscribedTypes() + type)

    @Synchronized
    override fun unsubscribe(type: PushType) = saveTypes(getSubscribedTypes() - type)

    /**
     * A stored name that matches no PushType constant is skipped instead of failing.
     */
    @Synchronized
    override fun getSubscribedTypes(): Set<PushType> =
        prefs.getStringSet(KEY_TYPES, emptySet()).orEmpty()
            .mapNotNull { name -> PushType.values().firstOrNull { it.name == name } }
            .toSet()

    @Synchronized
    override fun markHandled(id: String): Boolean {
        if (id in handled) return false
        handled.addLast(id)
        // Keeps at most 100 ids: adding the 101st evicts the oldest, after which that oldest id
        // would be accepted again. The ids are not persisted, so each new instance starts with an
        // empty history.
        if (handled.size > HANDLED_LIMIT) handled.removeFirst()
        return true
    }

    private fun saveTypes(types: Set<PushType>) {
        prefs.edit().putStringSet(KEY_TYPES, types.map { it.name }.toSet()).apply()
    }

    private companion object {
        const val PREFS_NAME = "push_notification_repository"
        const val KEY_TYPES = "subscribed_types"
        const val HANDLED_LIMIT = 100
    }
}
