/*
 * Tests three adapters of the company "about" screen. Each is driven directly through
 * onCreateViewHolder and onBindViewHolder with a plain FrameLayout parent instead of a
 * RecyclerView. PromocodeListAdapter hides long lists behind a "more" row. ReviewListAdapter sends
 * vote, review and show-all clicks to separate subjects. CollectionCatalogAdapter puts its own
 * catalogType and orderFlowType into click payloads. All click subjects are subscribed with test()
 * before any click happens.
 */
package ru.gardetra.showcase

import android.widget.FrameLayout
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.company_details_about.R
import ru.gardetra.showcase.company_details_about.presentation.adapter.PromocodeListAdapter
import ru.gardetra.showcase.company_details_about.presentation.adapter.ReviewListAdapter
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class CompanyAboutAdaptersTest {

    /**
     * Builds items with the promocode view type and codes SUSHI0 through SUSHI{count-1}.
     */
    private fun promocodes(count: Int): List<BaseItem<Any>> =
        List(count) { BaseItem<Any>(R.id.company_details_about_promocode_id, Promocode(UUID.randomUUID(), "SUSHI$it")) }

    @Test
    fun longListShowsThreePromocodesAndMoreThatExpandsIt() {
        // The test subscribes so clicks have an observer. Promocode click values are not checked.
        val clicks = PublishSubject.create<Promocode>().also { it.test() }
        val adapter = PromocodeListAdapter(clicks)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // With five promocodes, the collapsed list shows three promocodes plus a "more" row at
        // index 3, four items in all.
        adapter.setContent(promocodes(5), false)
        assertEquals(4, adapter.itemCount)
        assertEquals(R.id.company_details_about_more_id, adapter.getItemViewType(3))

        val more = adapter.onCreateViewHolder(parent, adapter.getItemViewType(3))
        adapter.onBindViewHolder(more, 3)
        // The click expands the list to 6 items, one more than the five promocodes, so one
        // non-promocode row remains.
        more.itemView.performClick()
        assertEquals(6, adapter.itemCount)

        // Three promocodes give exactly three items with no extra row, even after the earlier
        // expansion.
        adapter.setContent(promocodes(3), false)
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun reviewListSendsReviewVoteAndShowAllClicks() {
        val reviews = PublishSubject.create<ReviewViewModel>()
        val showAll = PublishSubject.create<Unit>()
        val votes = PublishSubject.create<Pair<ReviewViewModel, VoteState>>()
        val reviewsSeen = reviews.test()
        val showAllSeen = showAll.test()
        val votesSeen = votes.test()
        val review = ReviewViewModel(UUID.randomUUID(), ReviewViewModel.Author("Анна"), 5, "Вкусно", Date())
        val adapter = ReviewListAdapter(reviews, showAll, votes, isReviewElementsVisible = true)
        // The second item uses the design module's hidden-registry button id with Unit. It is
        // expected to behave as the show-all row.
        adapter.setContent(listOf(BaseItem(0, review), BaseItem<Any>(ru.obnera.design.R.id.obnera_design_to_hidden_registry_button, Unit)), false)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // The holder is bound at position 0 so its views know which review they show.
        val reviewHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)).also { adapter.onBindViewHolder(it, 0) }
        reviewHolder.itemView.findViewById<android.view.View>(R.id.company_details_about_review_like)!!.performClick()
        reviewHolder.itemView.performClick()
        // This holder is created but never bound, and its click must still reach showAll.
        adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)).itemView.performClick()

        // The like button sends the review with LIKE, and the card click sends the review itself.
        // Each subject gets exactly one value, so the like click must not also count as a card
        // click.
        votesSeen.assertValue(review to VoteState.LIKE)
        reviewsSeen.assertValue(review)
        showAllSeen.assertValueCount(1)
    }

    @Test
    fun catalogClicksCarryTheAdapterCurrentCatalogAndFlowTypes() {
        val clicks = ru.gardetra.showcase.company_details_about.presentation.adapter.AdapterClicksWrapper()
        val catalog = clicks.catalogClicks.test()
        val counts = clicks.changeCountClicks.test()
        val adapter = ru.gardetra.showcase.company_details_about.presentation.adapter.CollectionCatalogAdapter(clicks)
        val folder = ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemFolder(
            ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId("f1"), "Роллы"
        )
        val item = ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemElement("n1", "Филадельфия", 450.0, 1)
        adapter.setContent(listOf(
            BaseItem<Any>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_catalog_folder_item, folder),
            BaseItem<Any>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_catalog_item, item)
        ), false)
        // catalogType is set after setContent but before binding.
        adapter.catalogType = 2
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val folderHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)).also { adapter.onBindViewHolder(it, 0) }
        val itemHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)).also { adapter.onBindViewHolder(it, 1) }
        // orderFlowType is set only after binding. The payloads are still expected to carry 1, so
        // the adapter must read it when the click happens, not when binding.
        adapter.orderFlowType = 1

        folderHolder.itemView.performClick()
        // The element starts with count 1. Tapping plus must report quantity 2 along with
        // catalogType 2 and orderFlowType 1.
        itemHolder.itemView.findViewById<android.view.View>(R.id.company_details_about_catalog_item_plus)!!.performClick()

        assertEquals(folder, catalog.values().single().folder)
        assertEquals(1, catalog.values().single().orderFlowType)
        val changed = counts.values().single()
        assertEquals(2, changed.quantity)
        assertEquals(2, changed.catalogType)
        assertEquals(1, changed.orderFlowType)
    }
}
