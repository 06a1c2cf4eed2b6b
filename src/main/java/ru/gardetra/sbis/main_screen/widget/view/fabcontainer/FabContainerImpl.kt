/*
 * Keeps the screen's floating buttons together with the container they live in. attach looks up
 * the container in the activity and stores it. Each button property is computed lazily on first
 * read by its own creation function, wrapped in a per-button initializer that also receives this
 * object. Kotlin lazy caches the result, null included, so after one successful run a creation
 * function is not called again.
 */
package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.app.Activity
import android.view.ViewGroup
import ru.gardetra.sbis.design.buttons.SbisRoundButton

/**
 * Плавающие кнопки в контейнере активити; каждая кнопка создаётся своей функцией при первом обращении.
 *
 * @param findContainer поиск (или создание) контейнера кнопок в активити
 */
class FabContainerImpl(
    private val findContainer: (Activity) -> ViewGroup,
    createMainFab: (ViewGroup) -> SbisRoundButton?,
    createTodayExtraFab: (ViewGroup) -> SbisRoundButton?,
    createExtraFab: (ViewGroup) -> SbisRoundButton?,
    createExtraFab2: (ViewGroup) -> SbisRoundButton?,
    createExtraFab3: (ViewGroup) -> SbisRoundButton?,
    createExtraFab4: (ViewGroup) -> SbisRoundButton?
) : FabContainer {

    /** Контейнер кнопок; есть после [attach]. */
    lateinit var container: ViewGroup
        /**
         * The setter is private, so only attach can assign the container.
         */
        private set

    override val mainFab: SbisRoundButton? by lazy(MainFabLateInitializer(createMainFab, this))
    override val todayExtraFab: SbisRoundButton? by lazy(TodayExtraFabLateInitializer(createTodayExtraFab, this))
    override val extraFab: SbisRoundButton? by lazy(ExtraFabLateInitializer(createExtraFab, this))
    override val extraFab2: SbisRoundButton? by lazy(ExtraFab2LateInitializer(createExtraFab2, this))
    override val extraFab3: SbisRoundButton? by lazy(ExtraFab3LateInitializer(createExtraFab3, this))
    override val extraFab4: SbisRoundButton? by lazy(ExtraFab4LateInitializer(createExtraFab4, this))

    /**
     * Calling attach again replaces the container, but buttons that were already read keep their
     * cached lazy values and are not rebuilt.
     */
    override fun attach(activity: Activity) {
        container = findContainer(activity)
    }
}
