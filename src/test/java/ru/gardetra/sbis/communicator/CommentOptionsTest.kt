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
import ru.gardetra.sbis.socnet_rating.di.common.DaggerSocnetRatingSingletonComponent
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
}
