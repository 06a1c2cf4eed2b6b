/*
 * Checks the category picker opened through the catalog screens feature with the result key "CAT".
 * A folder opens by its icon, and back returns to the root. A search marks the matched text in
 * each result, and tapping a category delivers its name through the fragment result API under that
 * key. Two folders, with "Крупы" inside "Бакалея", are saved through the plugin's data service
 * before the screen is created.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandApplication
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryModel
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.evlaria.clients.brand.testing.TrampolineSchedulersRule
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class CategoryListTest {

    @get:Rule
    val schedulers = TrampolineSchedulersRule()

    @Test
    fun folderOpensByItsIconSearchHighlightsAndTheChosenCategoryIsReturned() {
        val service = CatalogScreenPlugin.singletonComponent.catalogDataService()
        val grocery = runBlocking { service.saveFolder(service.createFolder(null).copy(name = "Бакалея")) }
        runBlocking { service.saveFolder(service.createFolder(grocery.uuid).copy(name = "Крупы")) }
        val feature = (RuntimeEnvironment.getApplication() as BrandApplication).pluginManager.getFeature(CatalogScreensFeature::class.java)!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: Bundle? = null
        // The listener is registered on the activity's fragment manager under "CAT" before the
        // screen is added, so the result set on click reaches it.
        activity.supportFragmentManager.setFragmentResultListener("CAT", activity) { _, bundle -> result = bundle }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, feature.getCategoryFragmentContract("CAT").fragmentFactory.create(null))
            .commitNow()
        val content = activity.findViewById<View>(android.R.id.content)
        val list = views(content).filterIsInstance<ListComponentView>().single()

        row(list, "Бакалея").findViewById<View>(R.id.icon).performClick()
        // UUIDs are random, so they are cleared before comparing. Inside "Бакалея" only "Крупы" is
        // listed.
        assertEquals(listOf(CategoryModel(null, "Крупы")), list.items.map { (it.data as CategoryModel).copy(uuid = null) })
        // Back leaves the opened folder, and the root list again contains "Бакалея".
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(true, list.items.any { (it.data as CategoryModel).name == "Бакалея" })

        views(content).filterIsInstance<SearchInput>().single().searchQuery = "руп"
        // Only "Крупы" matches. The query "руп" starts at index 1 and ends at index 3 of that
        // name, and its single range is the pair 1 to 3.
        assertEquals(listOf(listOf(1 to 3)), list.items.map { (it.data as CategoryModel).searchRange })
        row(list, "Крупы").performClick()
        // Runs posted main looper tasks so that the fragment result is delivered before it is
        // read.
        ShadowLooper.idleMainLooper()

        assertEquals("Крупы", result!!.getString(CategoryListFragment.RESULT_NAME))
    }

    /** Показанная строка списка [list] с категорией [name]. */
    private fun row(list: ListComponentView, name: String): View = list.recyclerView.run {
        // Measuring and laying out at 480 by 800 makes the RecyclerView create its visible rows.
        // The child index equals the item index only while every row fits and the list is not
        // scrolled.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
        getChildAt(list.items.indexOfFirst { (it.data as CategoryModel).name == name })
    }

    /**
     * Lists a view and all of its descendants depth first, with each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
