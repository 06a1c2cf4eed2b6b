package ru.gardetra.sbis.communicator

import android.content.Context
import android.content.Intent
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsMapper
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionEventData
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentContract
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentPresenter
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.controller.RatingController
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.di.actionblock.ActionBlockModule
import ru.gardetra.sbis.socnet_rating.di.actionblock.DaggerActionBlockComponent
import ru.gardetra.sbis.socnet_rating.di.common.DaggerSocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockPresenter
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency

@RunWith(RobolectricTestRunner::class)
class CommentOptionsTest {

    @Test
    fun ownCommentOffersEditingAndOptionClickPostsTheEventAndCloses() {
        val own = CommentOptionsTransferModel(UUID.randomUUID(), canEdit = true, canDelete = true)
        val presenter = CommentOptionsContentPresenter(own, CommentOptionsMapper())
        var closed = false
        presenter.attachView(object : CommentOptionsContentContract.View { override fun closeDialog() { closed = true } })
        val top = presenter.createOptions(false)
        assertEquals(listOf(CommentOption.REPLY, CommentOption.COPY, CommentOption.EDIT, CommentOption.DELETE),
            top.map { CommentOption.fromOptionValue(it.optionValue) })
        assertNull(presenter.createBottomOptions())

        val events = CommentOptionsEventDispatcher.observe().test()
        presenter.onOptionClick(top[2])
        events.assertValue(CommentOptionEventData(CommentOption.EDIT, own))
        assertTrue(closed)

        val foreign = CommentOptionsContentPresenter(CommentOptionsTransferModel(UUID.randomUUID(), canComplain = true), CommentOptionsMapper())
        assertEquals(listOf(CommentOption.COMPLAIN), foreign.createBottomOptions()!!.map { CommentOption.fromOptionValue(it.optionValue) })
    }

    @Test
    fun ratingSingletonGraphHandsOutItsDependencyAndTheCommonOnes() {
        val app = RuntimeEnvironment.getApplication()
        val scroll = ScrollHelper()
        val common = object : CommonSingletonComponent {
            override fun getContext(): Context = app
            override fun getNetworkUtils() = NetworkUtils(app)
            override fun getScrollHelper() = scroll
            override fun getThemedContext() = SbisThemedContext(app)
        }
        val dependency = object : SocnetRatingDependency {
            override fun getPersonCardIntent(context: Context, personUuid: UUID): Intent? = null
        }
        val component = DaggerSocnetRatingSingletonComponent.factory().create(common, dependency)
        assertSame(dependency, component.getDependency())
        assertSame(scroll, component.getScrollHelper())
        assertSame(app, component.getContext())
    }

    @Test
    fun actionBlockShowsViewsEstimatesAndReloadsOnlyOnItsObjectsEvents() {
        val app = RuntimeEnvironment.getApplication()
        val common = object : CommonSingletonComponent {
            override fun getContext(): Context = app
            override fun getNetworkUtils() = NetworkUtils(app)
            override fun getScrollHelper() = ScrollHelper()
            override fun getThemedContext() = SbisThemedContext(app)
        }
        val dependency = object : SocnetRatingDependency {
            override fun getPersonCardIntent(context: Context, personUuid: UUID): Intent? = null
        }
        var views = 3
        val estimates = mutableListOf<Boolean>()
        val controller = object : RatingController {
            override val ratingObserver = RatingObserver()
            override fun getRating(uuid: String) = SocnetRatingData(uuid, views, isCanEstimation = true)
            override fun estimate(uuid: String, positive: Boolean): SocnetRatingData { estimates += positive; return getRating(uuid) }
        }
        val changes = mutableListOf<Map<String, String>>()
        controller.ratingObserver.subscribe(object : DataRefreshCallbackSocnet() {
            override fun execute(params: HashMap<String, String>) { changes += params }
        })
        val events = EventManagerServiceSubscriber(app)
        val singleton = DaggerSocnetRatingSingletonComponent.factory().create(common, dependency)
        fun presenter(settings: ActionBlockSettings) = DaggerActionBlockComponent.factory().create(
            singleton, ActionBlockModule("obj", "NEWS_LIST_ACTION_BLOCK_TAG", controller, events), SbisThemedContext(app), settings
        ).getPresenter()
        val shown = mutableListOf<ActionBlockVM>()
        val view = object : ActionBlockContract.View {
            override fun showActionBlock(model: ActionBlockVM) { shown += model }
            override fun openPersonCard(intent: Intent) = Unit
        }

        val presenter = presenter(ActionBlockSettings(showViews = true, canEstimate = true))
        presenter.attachView(view)
        assertEquals(ActionBlockVM("obj", app.resources.getQuantityString(R.plurals.socnet_rating_views_count, 3, 3), true), shown.last())
        presenter.onEstimateClick(true)
        assertEquals(listOf(true), estimates)
        assertEquals(listOf(mapOf("Key" to "NEWS_LIST_ACTION_BLOCK_TAG", "Id" to "obj")), changes)

        views = 0
        events.publish(ActionBlockPresenter.RATING_CHANGED_EVENT, mapOf("Id" to "other"))
        assertEquals(2, shown.size)
        events.publish(ActionBlockPresenter.RATING_CHANGED_EVENT, mapOf("Id" to "obj"))
        assertEquals(ActionBlockVM("obj", null, true), shown.last())
        presenter.detachView()

        val readOnly = presenter(ActionBlockSettings(showViews = false, canEstimate = false))
        readOnly.attachView(view)
        readOnly.onEstimateClick(false)
        assertEquals(listOf(true), estimates)
        assertEquals(ActionBlockVM("obj", null, false), shown.last())
    }
}
