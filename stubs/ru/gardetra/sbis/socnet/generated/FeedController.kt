/*
 * Stand-in for the platform's native news feed controller (a generated JNI service of the social network library,
 * not part of this project). It keeps the feed of this run in memory: news newest first (of the chosen feed channel),
 * read marks, hidden news and interview votes with comments, and tells subscribers about changes the way the native
 * controller's refresh event does.
 */
package ru.gardetra.sbis.socnet.generated

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Контроллер ленты новостей.
 */
class FeedController {

    private val feeds = LinkedHashMap<UUID, Feed>()
    private val read = HashSet<UUID>()
    private val hidden = HashSet<UUID>()
    private val votes = HashMap<String, Set<String>>()
    private val answerComments = HashMap<String, Map<String, String>>()
    private val callbacks = CopyOnWriteArrayList<Pair<DataRefreshedFeedControllerCallback, Subscription>>()

    /** Добавить или заменить новость [feed] по её [Feed.eventId]. */
    fun put(feed: Feed) {
        val isNew = synchronized(this) { feeds.put(requireNotNull(feed.eventId), feed) == null }
        notifyChanged(if (isNew) ACTION_ADD else ACTION_UPDATE, listOf(feed.eventId!!))
    }

    /**
     * Порция ленты по фильтру [filter]: новости выбранной ленты от новых к старым, без скрытых; поиск - по тексту
     * новости без учёта регистра. В [hasMore] кладётся, есть ли новости после порции.
     */
    @Synchronized
    fun list(filter: FeedListFilter, hasMore: BooleanArray? = null): ArrayList<Feed> {
        val query = filter.searchString?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        val matching = feeds.values
            .filter { it.eventId !in hidden }
            .filter { filter.filterName == null || it.channel == filter.filterName }
            .filter { query == null || listOfNotNull(it.briefJson, it.textJson).any { text -> query in text.lowercase() } }
            .sortedByDescending { it.dateTime }
        val from = filter.offset.coerceIn(0, matching.size)
        val to = if (filter.pageSize > 0) (from + filter.pageSize).coerceAtMost(matching.size) else matching.size
        hasMore?.set(0, to < matching.size)
        return ArrayList(matching.subList(from, to))
    }

    /** Новость [id], null - нет такой или она скрыта. */
    @Synchronized
    fun read(id: UUID): Feed? = feeds[id]?.takeIf { id !in hidden }

    /** Прочитана ли новость [id]. */
    @Synchronized
    fun isRead(id: UUID): Boolean = id in read

    /** Выполнить действие [action] над новостью [id]: прочтение, скрытие и восстановление меняют ленту. */
    fun performAction(id: UUID, action: ActionOnNews) {
        val changed = synchronized(this) {
            when (action) {
                ActionOnNews.MARK_READ -> read.add(id)
                ActionOnNews.HIDE -> hidden.add(id)
                ActionOnNews.RESTORE -> hidden.remove(id)
                ActionOnNews.DELETE -> feeds.remove(id) != null
                else -> false
            }
        }
        if (changed) notifyChanged(if (action == ActionOnNews.HIDE || action == ActionOnNews.DELETE) ACTION_DELETE else ACTION_UPDATE, listOf(id))
    }

    /** Прочитать все новости. */
    fun markAllRead() {
        val ids = synchronized(this) { feeds.keys.filter { read.add(it) } }
        if (ids.isNotEmpty()) notifyChanged(ACTION_UPDATE, ids)
    }

    /** Прочитать новость [anchor] и все новости, опубликованные не позже неё. */
    fun markReadBelow(anchor: FeedAnchor) {
        val ids = synchronized(this) {
            feeds.values.filter { it.dateTime <= anchor.dateTime }.mapNotNull { it.eventId }.filter { read.add(it) }
        }
        if (ids.isNotEmpty()) notifyChanged(ACTION_UPDATE, ids)
    }

    /**
     * Отправить ответ на вопрос [questionUuid] опроса [interviewUuid]: выбранные варианты [answerUuids] с комментариями
     * [comments]; голоса прежнего ответа снимаются, новость опроса обновляется.
     */
    fun sendInterviewAnswer(interviewUuid: String, questionUuid: String, answerUuids: Set<String>, comments: Map<String, String> = emptyMap()) {
        val key = "$interviewUuid/$questionUuid"
        val feed = synchronized(this) {
            val previous = votes.put(key, answerUuids).orEmpty()
            answerComments[key] = comments.filterKeys { it in answerUuids }
            feeds.values.firstOrNull { it.interview?.interviewUuid == interviewUuid && it.interview?.questionUuid == questionUuid }
                ?.also { feed ->
                    feed.interview!!.answers.forEach {
                        it.votes += (if (it.answerUuid in answerUuids) 1 else 0) - (if (it.answerUuid in previous) 1 else 0)
                    }
                }
        }
        feed?.let { notifyChanged(ACTION_UPDATE, listOf(it.eventId!!)) }
    }

    /** Комментарии отправленного ответа на вопрос опроса к его вариантам. */
    @Synchronized
    fun getInterviewComments(interviewUuid: String, questionUuid: String): Map<String, String> =
        answerComments["$interviewUuid/$questionUuid"].orEmpty()

    /** Отправленный ответ на вопрос опроса, null - ответа нет. */
    @Synchronized
    fun getInterviewAnswer(interviewUuid: String, questionUuid: String): Set<String>? = votes["$interviewUuid/$questionUuid"]

    /** Подписать [callback] на изменения ленты. */
    fun subscribeDataRefreshed(callback: DataRefreshedFeedControllerCallback): Subscription {
        val subscription = Subscription()
        callbacks += callback to subscription
        return subscription
    }

    private fun notifyChanged(action: String, ids: List<UUID>) {
        val params = hashMapOf(
            "ChannelId" to "FeedUpdate",
            "Action" to action,
            "Ids" to ids.joinToString(", ") { "'$it'" }
        )
        callbacks.filter { it.second.isEnabled }.forEach { it.first.onEvent(HashMap(params)) }
    }

    /** Забыть ленту, отметки, голоса и подписчиков. */
    @Synchronized
    fun reset() {
        feeds.clear()
        read.clear()
        hidden.clear()
        votes.clear()
        answerComments.clear()
        callbacks.clear()
    }

    companion object {
        private const val ACTION_ADD = "Add"
        private const val ACTION_UPDATE = "Update"
        private const val ACTION_DELETE = "Delete"
        private val INSTANCE = FeedController()

        /** Единственный экземпляр контроллера. */
        @JvmStatic
        fun instance(): FeedController = INSTANCE
    }
}
