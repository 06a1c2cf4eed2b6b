package ru.gardetra.sbis.design.topNavigation.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import kotlin.math.roundToInt

/**
 * Контроллер заголовка [SbisTopNavigationView]: хранит состояние и применяет его к view.
 */
class SbisTopNavigationController internal constructor(
    /** Заголовок, которым управляет контроллер. */
    val sbisTopNavigationView: SbisTopNavigationView
) {

    /** Содержимое заголовка. */
    var content: SbisTopNavigationContent? by ContentDelegate(null, this)

    /** Состояние синхронизации. */
    var syncState: SbisTopNavigationSyncState by SyncStateDelegate(SbisTopNavigationSyncState.NotRunning, this)

    /** Выравнивание заголовка; null - по умолчанию (слева). */
    var titleAlignment: HorizontalAlignment? by TitleAlignmentDelegate(null, this)

    /** Размер левой иконки; null - по умолчанию. */
    var leftIconSize: SbisDimen? by LeftIconSizeDelegate(null, this)

    /** Нужно пересчитать положение заголовка при следующем обновлении. */
    var needUpdateTitlePosition = false

    /** Старый дизайн шапки. */
    var isOldToolbarDesign = false

    /** Последнее значение акцентного счётчика большого заголовка. */
    var prevTitleCounter = 0

    /** Значение акцентного счётчика. */
    var accentedCounter = 0
        private set

    /** Значение неакцентного счётчика. */
    var unaccentedCounter = 0
        private set

    /** Нажатие на счётчик. */
    var onCounterClick: ((View) -> Unit)? = null

    /** Нажатие на вкладку. */
    var onTabClick: ((SbisTabsViewItem) -> Unit)? = null

    /** Изменения содержимого. */
    val contentChanges = MutableSharedFlow<SbisTopNavigationContent?>(replay = 1, extraBufferCapacity = 1)

    /** Область подписок текущего содержимого: пересоздаётся при каждой смене содержимого. */
    var publishScope: CoroutineScope = newScope()
        private set

    /** Контекст заголовка. */
    val currContext: Context
        get() = sbisTopNavigationView.context

    private fun newScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Отменить подписки прежнего содержимого. */
    internal fun resetPublishScope() {
        publishScope.cancel()
        publishScope = newScope()
    }

    /**
     * Задать значения счётчиков; по счётчикам показывается счётчик левой области:
     * акцентный, если он не 0, иначе неакцентный.
     */
    fun setCountersValue(accentedCounter: Int = this.accentedCounter, unaccentedCounter: Int = this.unaccentedCounter) {
        this.accentedCounter = accentedCounter
        this.unaccentedCounter = unaccentedCounter
        val counter = sbisTopNavigationView.childFactory.counter
        counter.isAccented = accentedCounter > 0
        counter.counter = if (accentedCounter > 0) accentedCounter else unaccentedCounter
        sbisTopNavigationView.leftContent?.counterContainer?.visibility =
            if (counter.counter > 0) View.VISIBLE else View.GONE
    }

    /** Размер изображения заголовка: ширина и высота. */
    fun getImageWidthAndHeight(): Pair<Int, Int> {
        val image = sbisTopNavigationView.imageView
        val default = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, DEFAULT_IMAGE_SIZE_DP, currContext.resources.displayMetrics
        ).roundToInt()
        return (image?.width?.takeIf { it > 0 } ?: default) to (image?.height?.takeIf { it > 0 } ?: default)
    }

    /** Выровнять заголовок по [alignment]. */
    fun configureTitlePosition(alignment: HorizontalAlignment?) {
        val gravity = when (alignment) {
            HorizontalAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
            HorizontalAlignment.RIGHT -> Gravity.END
            HorizontalAlignment.LEFT, null -> Gravity.START
        } or Gravity.CENTER_VERTICAL
        sbisTopNavigationView.titleView?.gravity = gravity
        sbisTopNavigationView.subtitleView?.gravity = gravity
        sbisTopNavigationView.collapsedTitleView.gravity = gravity
        needUpdateTitlePosition = false
    }

    /** Задать размер левой иконки (кнопки "Назад"). */
    fun configureLeftIconSize(size: SbisDimen?) {
        val backBtn = sbisTopNavigationView.childFactory.backBtn
        backBtn.textSize = size?.getDimenPx(currContext)?.toFloat() ?: sbisTopNavigationView.defaultLeftIconSize
    }

    /** Сдвинуть нижнюю часть заголовка на [offset] при прокрутке. */
    fun animateFooter(offset: Int) {
        sbisTopNavigationView.footerView?.translationY = -offset.toFloat()
    }

    /** Заголовок свёрнутого состояния - заголовок вкладки [item]. */
    fun setFirstTabTitleToCollapsedTitle(item: SbisTabsViewItem) {
        sbisTopNavigationView.collapsedTitleView.text = item.title
    }

    /** Обновить все view заголовка. */
    fun updateAllViews() {
        if (needUpdateTitlePosition) configureTitlePosition(titleAlignment)
        sbisTopNavigationView.requestLayout()
        sbisTopNavigationView.invalidate()
    }

    /** Обновить видимость элементов по содержимому. */
    fun updateItemsVisibility() {
        val view = sbisTopNavigationView
        view.titleView?.visibility = if (view.titleView?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.imageView?.visibility = if (view.image != null) View.VISIBLE else View.GONE
        view.leftContent?.backBtn?.visibility = if (view.isBackButtonVisible) View.VISIBLE else View.GONE
    }

    private companion object {
        const val DEFAULT_IMAGE_SIZE_DP = 40f
    }
}
