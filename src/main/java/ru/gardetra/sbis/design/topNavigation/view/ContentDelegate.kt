/*
 * Keeps the current top navigation content and, each time a different value is assigned, rebuilds
 * the view for it. It first re-inflates the layout, then binds the parts of that content kind:
 * titles, subtitle, icons, images, tabs or logo, along with their click listeners. For a large
 * title it also starts coroutines on the main dispatcher that copy counter updates into the
 * counter view and the controller. It always finishes by asking the controller to refresh all
 * views and item visibility, then emits the content on contentChanges.
 */
package ru.gardetra.sbis.design.topNavigation.view

import androidx.core.view.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage

/**
 * Делегат для `content`.
 * Он производит основной инфлейт и конфигурацию вью.
 */
internal class ContentDelegate(defaultValue: SbisTopNavigationContent?,
                               private val controller: SbisTopNavigationController
) : ReadWriteProperty<Any?, SbisTopNavigationContent?> {

    /**
     * Starts as the constructor default without inflating or binding anything, so the view only
     * reflects content after a later assignment of a different value.
     */
    private var value: SbisTopNavigationContent? = defaultValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): SbisTopNavigationContent? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SbisTopNavigationContent?) {
        // Assigning a value equal to the current one (by equals) is a no-op: no re-inflation, no
        // new collectors, no emission.
        if (this.value == value) {
            return
        }
        this.value = value
        // Must run before the bindings below, because they reach the freshly inflated child views;
        // parts accessed with ?. are simply skipped when the inflated layout lacks them.
        controller.sbisTopNavigationView.inflateLayout(value)
        // Set for every content kind, so the counter container is clickable whenever the inflated
        // left content has one.
        controller.sbisTopNavigationView.leftContent?.counterContainer?.setOnClickListener(
            ContentCounterClickListener(controller)
        )
        when (value) {
            is SbisTopNavigationContent.LargeTitle -> {
                with(value) {
                    controller.sbisTopNavigationView.titleView?.setValue(title.getString(controller.currContext))
                    controller.sbisTopNavigationView.collapsedTitleView.text = title.getString(controller.currContext)
                    controller.sbisTopNavigationView.subtitleView?.text = subtitle?.getString(controller.currContext)
                    // A null subtitle leaves the subtitle view with null text and hides it.
                    controller.sbisTopNavigationView.subtitleView?.isVisible = subtitle != null
                    // With no icon the text becomes null and the icon view is hidden, but the
                    // click listener below is still attached.
                    controller.sbisTopNavigationView.titleRightIcon?.text = icon?.character?.toString()
                    controller.sbisTopNavigationView.titleRightIcon?.isVisible = icon != null
                    controller.sbisTopNavigationView.titleRightIcon?.setOnClickListener(
                        LargeTitleIconClickListener(value)
                    )
                    // Current counter values are pushed synchronously so the counter view and
                    // controller are correct before the collectors below receive anything.
                    controller.sbisTopNavigationView.largeTitleCounter?.setAccentedCounter(accentedCounter.value)
                    controller.sbisTopNavigationView.largeTitleCounter?.setUnaccentedCounter(unaccentedCounter.value)
                    controller.setCountersValue(accentedCounter.value, unaccentedCounter.value)
                    // Each accented count updates the counter view and controller, then refreshes
                    // all views.
                    controller.publishScope.launch(Dispatchers.Main) {
                        accentedCounter.collect { count ->
                            controller.sbisTopNavigationView.largeTitleCounter?.setAccentedCounter(count)
                            controller.setCountersValue(count)
                            controller.updateAllViews()
                            // Only a change from the last seen count matters, and content is
                            // re-emitted only when that change lands on zero: previous 3 then 0
                            // emits, while a further 0 emits nothing.
                            if (controller.prevTitleCounter != count) {
                                controller.prevTitleCounter = count
                                if (count == 0) {
                                    controller.contentChanges.tryEmit(controller.content)
                                }
                            }
                        }
                    }
                    controller.publishScope.launch(Dispatchers.Main) {
                        unaccentedCounter.collect { count ->
                            controller.sbisTopNavigationView.largeTitleCounter?.setUnaccentedCounter(count)
                            // Only the unaccented value is updated here, and no full view refresh
                            // follows, unlike the accented collector.
                            controller.setCountersValue(unaccentedCounter = count)
                        }
                    }
                }
            }
            is SbisTopNavigationContent.SmallTitle -> {
                with(value) {
                    controller.sbisTopNavigationView.titleView?.setValue(title.getString(controller.currContext))
                    controller.sbisTopNavigationView.collapsedTitleView.text = title.getString(controller.currContext)
                    controller.sbisTopNavigationView.subtitleView?.text = subtitle?.getString(controller.currContext)
                    controller.sbisTopNavigationView.subtitleView?.isVisible = subtitle != null
                    // The SmallTitle image goes straight to the view, unlike the list content
                    // case, which falls back to photos.
                    controller.sbisTopNavigationView.setImage(image)
                    controller.sbisTopNavigationView.titleRightIcon?.text = icon?.character?.toString()
                    controller.sbisTopNavigationView.titleRightIcon?.isVisible = icon != null
                    controller.sbisTopNavigationView.titleRightIcon?.setOnClickListener(
                        SmallTitleIconClickListener(value)
                    )
                }
            }
            is SbisTopNavigationContent.SmallTitleListContent -> {
                with(value) {
                    // Titles are set only for an empty list; with a non-empty list this branch
                    // leaves the title views untouched.
                    if(model.list.isEmpty()) {
                        controller.sbisTopNavigationView.titleView?.setValue(model.title)
                        controller.sbisTopNavigationView.collapsedTitleView.text = model.title
                    }
                    controller.sbisTopNavigationView.subtitleView?.text = model.subtitle
                    // The subtitle is shown here even when model.subtitle is empty.
                    controller.sbisTopNavigationView.subtitleView?.isVisible = true
                    if (image != null) {
                        controller.sbisTopNavigationView.setImage(image)
                    } else {
                        val images = model.list.map { it.photoData }
                        controller.sbisTopNavigationView.setImage(SbisTopNavigationImage.Photos(images))
                    }
                }
            }
            is SbisTopNavigationContent.Tabs -> {
                with(value) {
                    // Applied before setTabs, so the tabs are set after the design flag.
                    controller.sbisTopNavigationView.tabsView?.setOldToolbarDesign(controller.isOldToolbarDesign)
                    controller.sbisTopNavigationView.tabsView?.setTabs(tabs)
                    // A missing tabs view falls back to index 0, and getOrNull skips the collapsed
                    // title when the index is out of range, e.g. 3 tabs with index 5, or no tabs
                    // at all.
                    tabs.getOrNull(controller.sbisTopNavigationView.tabsView?.selectedTabIndex ?: 0)?.let { selectedTab ->
                        controller.setFirstTabTitleToCollapsedTitle(selectedTab)
                    }
                    controller.sbisTopNavigationView.tabsView?.setOnTabClickListener(TabClickListener(controller))
                }
            }
            is SbisTopNavigationContent.Logo -> {
                with(value) {
                    controller.sbisTopNavigationView.logoView?.setType(logoType)
                }
            }
            else -> Unit
        }
        // Runs after every branch, including kinds without a binding, so views and item visibility
        // always match the new layout before the content is emitted.
        controller.updateAllViews()
        controller.updateItemsVisibility()
        controller.contentChanges.tryEmit(controller.content)
    }

}
