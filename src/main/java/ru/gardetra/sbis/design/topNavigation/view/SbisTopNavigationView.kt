/*
 * Builds a horizontal screen header with a fixed left area (back button, counter container, custom
 * content), a stretching center container, a sync indicator, a no-network icon and right-side
 * buttons. State is kept in the controller, and setContent only assigns controller.content.
 * inflateLayout rebuilds the center for each content type: it cancels the previous content's
 * coroutine subscriptions, drops every content-specific view reference and creates new views. The
 * left-area views and the collapsed title come lazily from childFactory and survive content
 * changes. Detaching from the window cancels the subscriptions as well.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.internal_view.ChildViewFactory

/**
 * Шапка экрана: левая область (кнопка "Назад", счётчик), заголовок по виду содержимого, кнопки справа.
 */
class SbisTopNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Must stay above the init block, which reads the left views from it; property initializers
     * run in declaration order.
     */
    internal val childFactory = ChildViewFactory(context)

    /** Контроллер заголовка. */
    val controller = SbisTopNavigationController(this)

    /**
     * Assigned only in init, so in practice it is never null after construction, yet callers still
     * go through safe calls.
     */
    internal var leftContent: TopNavigationLeftContent? = null
        private set

    /**
     * Only this container gets weight 1 in init, so it takes whatever width the fixed side views
     * leave.
     */
    private val centerContainer = LinearLayout(context).apply { orientation = VERTICAL }
    private val rightContainer = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }

    /** Заголовок. */
    var titleView: SbisTopNavigationTitleView? = null
        private set

    /** Подзаголовок. */
    var subtitleView: SbisTextView? = null
        private set

    /** Иконка справа от заголовка. */
    var titleRightIcon: SbisTextView? = null
        private set

    /** Счётчики большого заголовка. */
    var largeTitleCounter: SbisTopNavigationCountersView? = null
        private set

    /** Вкладки. */
    var tabsView: SbisTabsView? = null
        private set

    /** Логотип. */
    var logoView: SbisTopNavigationLogoView? = null
        private set

    /** Изображение малого заголовка. */
    var imageView: AppCompatImageView? = null
        private set

    /** Текущее изображение. */
    var image: SbisTopNavigationImage? = null
        /**
         * Stored even when there is no imageView, so updateItemsVisibility can still judge
         * visibility from it.
         */
        private set

    /** Нижняя часть заголовка. */
    var footerView: View? = null

    /** Заголовок свёрнутого состояния. */
    val collapsedTitleView: SbisTextView
        get() = childFactory.collapsedTitleView

    /** Индикатор синхронизации. */
    val flatIndicator: View = ProgressBar(context).apply { visibility = GONE }

    /** Иконка отсутствия сети. */
    val noNetworkIcon: SbisTextView = SbisTextView(context) {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        // Drawn as a glyph of the icon font rather than as an image.
        text = SbisMobileIcon.Icon.smi_breakUp.character.toString()
        visibility = GONE
    }

    /** Кнопка "Назад". */
    val backBtn: SbisTextView?
        get() = leftContent?.backBtn

    /** Показывать ли кнопку "Назад". */
    var isBackButtonVisible: Boolean = false
        set(value) {
            field = value
            // Reapplies visibility at once through the controller, which also refreshes title and
            // image visibility.
            controller.updateItemsVisibility()
        }

    /** Размер левой иконки по умолчанию. */
    internal val defaultLeftIconSize: Float = IconSize.S.getDimenPx(context).toFloat()

    /**
     * Remembered so a small title created later by inflateLayout gets the same limit.
     */
    private var smallTitleMaxLines = 2

    /**
     * Kept so addRightButton2 can remove the previous button, which leaves at most one second
     * button.
     */
    private var rightButton2: SbisTextView? = null

    /** Текущее содержимое. */
    val content: SbisTopNavigationContent?
        get() = controller.content

    /** Состояние синхронизации. */
    var syncState: SbisTopNavigationSyncState
        get() = controller.syncState
        set(value) {
            controller.syncState = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val left = TopNavigationLeftContent(
            childFactory.backBtn,
            childFactory.counterContainer,
            childFactory.leftCustomContentContainer
        )
        leftContent = left
        addView(left.backBtn)
        addView(left.counterContainer)
        addView(left.customContentContainer)
        // Zero width with weight 1: the center fills exactly the space the other children do not
        // use.
        addView(centerContainer, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(flatIndicator)
        addView(noNetworkIcon)
        addView(rightContainer)
        // The default back action asks the hosting Activity to go back. If the context is not
        // itself an Activity, for example a themed wrapper, the click does nothing.
        left.backBtn.setOnClickListener { (context as? android.app.Activity)?.onBackPressed() }
    }

    /** Задать содержимое заголовка. */
    fun setContent(content: SbisTopNavigationContent?) {
        controller.content = content
    }

    /** Ограничить число строк малого заголовка. */
    fun setSmallTitleMaxLines(maxLines: Int) {
        smallTitleMaxLines = maxLines
        // LargeTitle ignores this limit, so it is applied now only to other content; for tabs,
        // logo or null content titleView is null and nothing changes.
        if (controller.content !is SbisTopNavigationContent.LargeTitle) titleView?.maxLines = maxLines
    }

    /** Добавить вторую кнопку справа с иконкой [icon]. */
    fun addRightButton2(icon: SbisMobileIcon.Icon): SbisTextView {
        // Removes the previous second button first, so calling this twice leaves only the newer
        // button, at the end of the right container.
        rightButton2?.let { rightContainer.removeView(it) }
        val button = SbisTextView(context) {
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textSize = IconSize.S.getDimenPx(context).toFloat()
            text = icon.character.toString()
        }
        rightContainer.addView(button)
        rightButton2 = button
        return button
    }

    /** Вторая кнопка справа. */
    fun getRightButton2(): SbisTextView? = rightButton2

    /** Показать изображение [image] малого заголовка. */
    fun setImage(image: SbisTopNavigationImage?) {
        this.image = image
        // Without an imageView, that is for any content other than the small titles, the image is
        // only remembered.
        val view = imageView ?: return
        // Only Drawable puts a picture into the view; Photos, Icon and null clear it.
        when (image) {
            is SbisTopNavigationImage.Drawable -> view.setImageDrawable(image.drawable.getOrNull(context))
            is SbisTopNavigationImage.Photos -> view.setImageDrawable(null)
            is SbisTopNavigationImage.Icon, null -> view.setImageDrawable(null)
        }
        // Visibility follows whether an image is set, not whether a drawable was loaded.
        view.isVisible = image != null
    }

    /** Пересоздать центральную область под содержимое [content]. */
    internal fun inflateLayout(content: SbisTopNavigationContent?) {
        // Runs first so that flows collected for the old content stop updating views that are
        // about to be dropped.
        controller.resetPublishScope()
        centerContainer.removeAllViews()
        // Every content-specific reference is nulled, so safe-call users see no stale views from
        // the previous content.
        titleView = null
        subtitleView = null
        titleRightIcon = null
        largeTitleCounter = null
        tabsView = null
        logoView = null
        // The image view lives in this layout rather than in the center, so clearing the center
        // does not remove it.
        imageView?.let { removeView(it) }
        imageView = null
        when (content) {
            is SbisTopNavigationContent.LargeTitle -> {
                // The title, icon and counters share one row; the subtitle goes on a second line
                // below it.
                val row = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
                titleView = SbisTopNavigationTitleView(context).apply {
                    textSize = FontSize.X3L.getScaleOnDimen(context)
                    setTextColor(TextColor.DEFAULT.getValue(context))
                }.also { row.addView(it) }
                titleRightIcon = iconView().also { row.addView(it) }
                largeTitleCounter = SbisTopNavigationCountersView(context).also { row.addView(it) }
                centerContainer.addView(row)
                subtitleView = subtitle().also { centerContainer.addView(it) }
            }
            is SbisTopNavigationContent.SmallTitle, is SbisTopNavigationContent.SmallTitleListContent -> {
                // Inserting at the center's index places the image right after the left area and
                // before the title.
                imageView = AppCompatImageView(context).also { addView(it, indexOfChild(centerContainer)) }
                val row = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
                titleView = SbisTopNavigationTitleView(context).apply {
                    textSize = FontSize.XL.getScaleOnDimen(context)
                    // Uses the current small-title limit: 2 by default, or the value last passed
                    // to setSmallTitleMaxLines.
                    maxLines = smallTitleMaxLines
                    setTextColor(TextColor.DEFAULT.getValue(context))
                }.also { row.addView(it) }
                titleRightIcon = iconView().also { row.addView(it) }
                centerContainer.addView(row)
                subtitleView = subtitle().also { centerContainer.addView(it) }
            }
            is SbisTopNavigationContent.Tabs -> tabsView = SbisTabsView(context).also { centerContainer.addView(it) }
            is SbisTopNavigationContent.Logo -> logoView = SbisTopNavigationLogoView(context).also { centerContainer.addView(it) }
            // For null content, the center ends up holding only the collapsed title.
            null -> Unit
        }
        // The shared collapsed title is detached from its old parent first, because a view can
        // have only one parent and addView would fail otherwise. It always ends up last in the
        // center.
        centerContainer.addView(collapsedTitleView.also { (it.parent as? android.view.ViewGroup)?.removeView(it) })
    }

    /**
     * Icon-font glyph for the title row, hidden until content supplies an icon.
     */
    private fun iconView() = SbisTextView(context) {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = IconSize.XS.getDimenPx(context).toFloat()
        visibility = GONE
    }

    /**
     * Subtitle in the read-only text color, hidden until it gets text.
     */
    private fun subtitle() = SbisTextView(context) {
        textSize = FontSize.M.getScaleOnDimen(context)
        setTextColor(TextColor.READ_ONLY.getValue(context))
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Also creates a fresh scope, so content set after the view is attached again can
        // subscribe.
        controller.resetPublishScope()
    }

}
