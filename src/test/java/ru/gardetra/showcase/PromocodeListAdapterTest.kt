package ru.gardetra.showcase

import android.widget.FrameLayout
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.showcase.company_details_about.R
import ru.gardetra.showcase.company_details_about.presentation.adapter.PromocodeListAdapter
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PromocodeListAdapterTest {

    private fun promocodes(count: Int): List<BaseItem<Any>> =
        List(count) { BaseItem<Any>(R.id.company_details_about_promocode_id, Promocode(UUID.randomUUID(), "SUSHI$it")) }

    @Test
    fun longListShowsThreePromocodesAndMoreThatExpandsIt() {
        val clicks = PublishSubject.create<Promocode>().also { it.test() }
        val adapter = PromocodeListAdapter(clicks)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        adapter.setContent(promocodes(5), false)
        assertEquals(4, adapter.itemCount)
        assertEquals(R.id.company_details_about_more_id, adapter.getItemViewType(3))

        val more = adapter.onCreateViewHolder(parent, adapter.getItemViewType(3))
        adapter.onBindViewHolder(more, 3)
        more.itemView.performClick()
        assertEquals(6, adapter.itemCount)

        adapter.setContent(promocodes(3), false)
        assertEquals(3, adapter.itemCount)
    }
}
