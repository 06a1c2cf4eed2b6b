/*
 * Runs the news list screen end to end under Robolectric against a FeedController filled with
 * generated feeds. Fragments come either from the NewsListFragmentFeature plugin, hosted in a bare
 * AppCompatActivity, or from the main menu's navigation. Background loads are awaited with
 * idleUntil. In the search tests the io scheduler is swapped so that loads queue in loads, and
 * finishNewestFirst then runs them in reverse to make earlier requests answer later. Each test
 * resets the controller first, and tests that swap the scheduler restore it in finally.
 */
package ru.gardetra.sbis.news

import ru.evlaria.clients.brand.testing.idleUntil
import ru.evlaria.clients.brand.testing.laidOut
import ru.evlaria.clients.brand.testing.startMenu
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlin.concurrent.thread
import ru.evlaria.clients.brand.sushitaym.R as BrandR
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.info_decl.news.NewsListFragmentFeature
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.news.ui.newscard.NewsCardFragment
import ru.gardetra.sbis.news.ui.newslist.NewsListFragment
import ru.gardetra.sbis.news.ui.newslist.adapter.NewsListAdapter
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.news.view.listview.NewsListView
import ru.gardetra.sbis.news.view.votingview.VotingView
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.FeedInterview
import ru.gardetra.sbis.socnet.generated.FeedInterviewAnswer
import ru.gardetra.sbis.socnet.generated.NewsActionOption
import ru.gardetra.sbis.socnet_common.util.rightButton1

@RunWith(RobolectricTestRunner::class)
class NewsListScreenTest {

    /** Загрузки ленты, задержанные планировщиком io. */
    private val loads = ArrayDeque<Runnable>()

    /** Задержанные загрузки завершаются от самой новой к самой ранней, каждая в своём потоке. */
    private fun finishNewestFirst() {
        // Each task runs on its own thread and is joined before the next one is taken, so tasks
        // never overlap. A task that queues further io work is picked up by the same loop, because
        // the deque is checked again on every pass.
        while (loads.isNotEmpty()) thread { loads.removeLast().run() }.join()
        // The main looper is idled after the background work, so results handed to the main thread
        // reach the views before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This is a getter, so the application's plugin manager is asked for the feature on every use.
     */
    private val feature: NewsListFragmentFeature
        get() = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager
            .getFeature(NewsListFragmentFeature::class.java)!!

    private fun open(fragment: Fragment): AppCompatActivity {
        // setup() brings the activity to the resumed state, so commitNow attaches and starts the
        // fragment at once.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A plain FrameLayout with the generated CONTAINER id serves as the fragment container.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, fragment).commitNow()
        return activity
    }

    // Лента грузится в фоне и показывается на главном потоке
    private fun waitFor(condition: () -> Boolean) = idleUntil(condition = condition)

    @Test
    fun newsListFromThePluginShowsTheNewestPageReadsAllAndLoadsTheNextPageOnScroll() {
        // The controller instance is shared, so it is reset before filling to drop feeds left by
        // earlier tests.
        val controller = FeedController.instance().apply { reset() }
        // Thirty feeds dated n seconds after the epoch, so Новость 30 is the newest; their ids are
        // kept to check the read state later.
        val ids = (1..30).map { n ->
            UUID.randomUUID().also {
                controller.put(Feed(eventId = it, dateTime = Date(n * 1000L), briefJson = """["p", "Новость $n"]"""))
            }
        }
        val fragment = feature.createNewsListFragment()
        open(fragment)
        val list = fragment.requireView().findViewById<NewsListView>(R.id.news_list_view)
        val adapter = list.adapter as NewsListAdapter
        waitFor { adapter.itemCount > 0 }

        // The first page holds 25 items, newest first: from Новость 30 down to Новость 6, since 30
        // - 25 + 1 = 6.
        assertEquals(25, adapter.itemCount)
        assertEquals("Новость 30", (adapter.items.first() as BaseNewsListVM).contentData?.title.toString())
        assertEquals("Новость 6", (adapter.items.last() as BaseNewsListVM).contentData?.title.toString())

        // "Прочитать всё" видна для ленты всех новостей; вверху списка выбор подтверждается диалогом
        val readAll = fragment.requireView().findViewById<Toolbar>(R.id.news_toolbar).rightButton1!!
        assertEquals(View.VISIBLE, readAll.visibility)
        readAll.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation shows as a child fragment under READ_ALL_TAG. The test answers it by
        // calling onButtonClick with the YES id, as the dialog would.
        val dialog = fragment.childFragmentManager.findFragmentByTag(READ_ALL_TAG) as SbisContainerImpl
        (fragment as NewsListFragment).onButtonClick(READ_ALL_TAG, ConfirmationButtonId.YES.toString(), dialog)
        // Reading all runs in the background, so the wait ends only once every generated id reads
        // as read.
        waitFor { ids.all(controller::isRead) }
        assertTrue(ids.all(controller::isRead))

        // Прокрутка к концу ленты догружает следующую порцию
        list.recyclerView.scrollBy(0, 100_000)
        waitFor { adapter.itemCount > 25 }
        // The next page adds the remaining five feeds, ending with the oldest, Новость 1.
        assertEquals("Новость 1", (adapter.items.last() as BaseNewsListVM).contentData?.title.toString())
    }

    @Test
    fun newsSectionSearchShowsOnlyTheNewestQuerysResult() {
        val controller = FeedController.instance().apply { reset() }
        // Two feeds: Новое меню is newer than Часы работы, so it comes first in the unfiltered
        // list.
        controller.put(Feed(eventId = UUID.randomUUID(), dateTime = Date(2000L), briefJson = """["p", "Новое меню"]"""))
        controller.put(Feed(eventId = UUID.randomUUID(), dateTime = Date(1000L), briefJson = """["p", "Часы работы"]"""))
        // The io handler is swapped only after startMenu, so loads started while the menu screen
        // comes up are not queued.
        val activity = startMenu().first
        // Загрузки ленты ждут и заканчиваются от последней к первой: более ранняя приходит позже
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { loads.addLast(it) } }
        try {
            // Clicking the entry at index 2 opens the section under test, and idling lets its
            // fragment transaction run.
            activity.findViewById<ViewGroup>(BrandR.id.main_navigation).getChildAt(2).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.findFragmentById(BrandR.id.main_content)!!
            val list = fragment.requireView().findViewById<NewsListView>(R.id.news_list_view)
            // Тулбар из конфигурации модуля вставлен над списком
            val search = (fragment.requireView() as ViewGroup).getChildAt(0) as SearchInput
            // titles reads the text of every adapter item. stub requires the search stub to be
            // flagged, visible and showing the empty-by-search message.
            fun titles() = (list.adapter as NewsListAdapter).items.map { (it as BaseNewsListVM).contentData?.title.toString() }
            fun stub() = list.isStubShown && list.stubView.visibility == View.VISIBLE &&
                list.stubView.messageView.text.toString() == fragment.getString(R.string.news_list_empty_by_search)

            // запрос набран, пока лента ещё грузится
            search.searchQuery = "нет такой новости"
            // The initial feed load and the search load are both queued. Finishing newest first
            // delivers the empty search result before the older full feed, which must not replace
            // it.
            finishNewestFirst()
            assertEquals(emptyList<String>() to true, titles() to stub())

            // Two queries in a row. The load for Часыx is newest and finishes first with nothing;
            // the load for Часы, which would match Часы работы, finishes after it and must be
            // ignored.
            search.searchQuery = "Часы"
            search.searchQuery = "Часыx"
            finishNewestFirst()
            assertEquals(emptyList<String>() to true, titles() to stub())

            // Clearing the query reloads the whole feed, which must show both feeds and hide the
            // stub.
            search.searchQuery = ""
            finishNewestFirst()
            assertEquals(listOf("Новое меню", "Часы работы") to false, titles() to list.isStubShown)
        } finally {
            // Restores the default schedulers, so later tests do not inherit the queueing io
            // scheduler.
            RxJavaPlugins.reset()
        }
    }

    /** Новость простым текстом, начатым с «#», показывается в ленте как написана. */
    @Test
    fun plainTextNewsStartingWithHashShowsItsWholeTextInTheList() {
        // The brief here is plain text starting with #, not a JSON array like the other feeds.
        FeedController.instance().apply { reset() }
            .put(Feed(eventId = UUID.randomUUID(), dateTime = Date(1000L), briefJson = "#хит недели"))
        val fragment = feature.createNewsListFragment()
        open(fragment)
        val list = fragment.requireView().findViewById<NewsListView>(R.id.news_list_view)
        // The test waits for the first row to be bound, not just for items to exist, because it
        // reads that row's view.
        waitFor { list.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = list.recyclerView.findViewHolderForAdapterPosition(0) as NewsListAdapter.ViewHolder
        assertEquals("#хит недели", row.textView.text.toString())
    }

    /** Следующая порция всей ленты, пришедшая после результата поиска той же длины, не дописывается к нему. */
    @Test
    fun newsSectionSearchResultIsNotContinuedByTheWholeFeedsNextPage() {
        // Feeds 6 to 30 are titled Акция and feeds 1 to 5 Новость. The search for Акция therefore
        // matches 25 feeds, the same length as a page of the whole feed.
        val controller = FeedController.instance().apply { reset() }
        (1..30).forEach { n ->
            val title = if (n > 5) "Акция $n" else "Новость $n"
            controller.put(Feed(eventId = UUID.randomUUID(), dateTime = Date(n * 1000L), briefJson = """["p", "$title"]"""))
        }
        val activity = startMenu().first
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { loads.addLast(it) } }
        try {
            activity.findViewById<ViewGroup>(BrandR.id.main_navigation).getChildAt(2).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The first page is let through before the scroll, so the list has rows to scroll
            // past.
            finishNewestFirst()
            val fragment = activity.supportFragmentManager.findFragmentById(BrandR.id.main_content)!!
            val list = fragment.requireView().findViewById<NewsListView>(R.id.news_list_view)
            // прокрутка ставит в очередь вторую порцию всей ленты, затем набран запрос; его результат приходит первым
            list.recyclerView.laidOut().scrollBy(0, 100_000)
            ((fragment.requireView() as ViewGroup).getChildAt(0) as SearchInput).searchQuery = "Акция"
            // The search, queued last, finishes first. The earlier next-page load of the whole
            // feed finishes after it and must not be appended to the search result.
            finishNewestFirst()
            val titles = (list.adapter as NewsListAdapter).items.map { (it as BaseNewsListVM).contentData?.title.toString() }
            // Only the 25 matches remain, Акция 30 down to Акция 6, newest first.
            assertEquals((30 downTo 6).map { "Акция $it" }, titles)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun newsCardOpensFromTheListWhoseRowsShowTheVoteRatingAndActions() {
        val controller = FeedController.instance().apply { reset() }
        val id = UUID.randomUUID()
        // The newer feed has full text, a HIDE action and an interview with two answers, so its
        // row at position 0 shows voting and actions.
        controller.put(Feed(eventId = id, dateTime = Date(2000L), briefJson = """["p", "Новое меню"]""", textJson = """["p", "Роллы и супы"]""",
            actionOptions = arrayListOf(NewsActionOption(ActionOnNews.HIDE, "Скрыть")),
            interview = FeedInterview("i1", "q1", "Что добавить?", arrayListOf(FeedInterviewAnswer("a1", "Роллы"), FeedInterviewAnswer("a2", "Супы")))))
        controller.put(Feed(eventId = UUID.randomUUID(), dateTime = Date(1000L), briefJson = """["p", "Часы работы"]"""))
        val fragment = feature.createNewsListFragment()
        open(fragment)
        val list = fragment.requireView().findViewById<NewsListView>(R.id.news_list_view)
        // The helpers look up the row and its voting view again on each call instead of holding on
        // to one view holder; the voting view is the root's child at index 2.
        fun row() = list.recyclerView.findViewHolderForAdapterPosition(0) as NewsListAdapter.ViewHolder?
        fun voting() = row()!!.root.getChildAt(2) as VotingView
        // CheckBox and EditText both extend TextView, so answer labels and the comment field count
        // among the visible texts, in child order.
        fun texts(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<TextView>()
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        waitFor { row() != null }

        // опрос: выбранный вариант с комментарием уходит в контроллер, строка показывает новые голоса
        (voting().getChildAt(1) as CheckBox).isChecked = true
        (voting().getChildAt(2) as EditText).setText("без лука")
        // Child 5 is pressed to send the vote. The result arrives in the background, so the wait
        // watches for the updated count text.
        voting().getChildAt(5).performClick()
        waitFor { row()?.let { texts(voting()).contains("Роллы (1)") } == true }
        // The controller records answer a1 for interview i1 and question q1.
        assertEquals(setOf("a1"), controller.getInterviewAnswer("i1", "q1"))
        assertEquals(listOf("Что добавить?", "Роллы (1)", "без лука", "Супы (0)", "Ответить", "Голосов: 1"), texts(voting()))
        // панель рейтинга и действия новости; список комментариев в приложении отключён
        val row = row()!!
        // Together, the row's brief, the root's direct texts and those of children 3 and 4 must
        // give exactly the brief, Оценить and the Скрыть action; any other visible text, such as
        // comments, fails the check.
        assertEquals(listOf("Новое меню", "Оценить", "Скрыть"), listOf(row.textView.text.toString()) + texts(row.root) +
            texts(row.root.getChildAt(3) as ViewGroup) + texts(row.root.getChildAt(4) as ViewGroup))

        // карточка открывается поверх ленты и отмечает новость прочитанной
        row.root.performClick()
        waitFor { controller.isRead(id) }
        val card = fragment.parentFragmentManager.fragments.last()
        assertTrue(card is NewsCardFragment)
        assertTrue(controller.isRead(id))
        // The card's content group is the first child of its root, and its second child shows the
        // feed's full text.
        val content = (card.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("Роллы и супы", (content.getChildAt(1) as TextView).text.toString())
    }

    private companion object {
        /**
         * The id is generated once, when the companion is initialized, and the same value is used
         * for the container in every test.
         */
        val CONTAINER = View.generateViewId()
        /**
         * This tag must match the one the fragment shows its read-all dialog under, or
         * findFragmentByTag returns null.
         */
        const val READ_ALL_TAG = "NEWS_LIST_READ_ALL_ALERT"
    }
}
