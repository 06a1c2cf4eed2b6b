/*
 * Hosts the viewer slider: one page fragment for the open file, a horizontal thumbnail strip and a
 * stub view. onCreate builds the slider manager from the intent args. It then sends item updates
 * from the manager to showItems and thumbnail taps from the shared ThumbnailListViewModel to
 * showPage. showItems keeps the open file in place as the list changes and opens the first page.
 * showPage swaps the page fragment, refreshes the strip and asks the manager for more files at
 * either end. currentPosition is shared by both and survives recreation through the saved instance
 * state.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.attachments.decl.viewer.DiskAttachmentViewerArgs
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.design.change_theme.view.ThemeSettingsFragment
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.impl.attachment.AttachmentViewerFacade
import ru.gardetra.sbis.viewer.impl.image.ImageViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.di.CollectionSliderManagerDIModule
import ru.gardetra.sbis.viewer.slider.di.CollectionSliderManagerDIModule_SliderManagerFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.BaseSliderManager
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListAdapter
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListItem
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListViewModel
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory
import ru.gardetra.sbis.viewer.slider.source.ListViewerSliderCollection
import javax.inject.Provider

/**
 * Экран слайдера вьювера: страница открытого файла, лента миниатюр и заглушка, если файлов нет. Файлы берутся из
 * коллекции аргументов (или из их готового списка) и догружаются, когда открыт последний (или первый) загруженный.
 */
class ViewerSliderActivity : FragmentActivity() {

    /** Управление страницами слайдера. */
    lateinit var sliderManager: BaseSliderManager
        private set

    /** Позиция открытого файла. */
    var currentPosition = 0
        private set

    /**
     * Shared with the adapter: a tap on a thumbnail sets its selectedPosition, which onCreate
     * routes to showPage.
     */
    private val thumbnailsViewModel = ThumbnailListViewModel()
    private val thumbnails = ThumbnailListAdapter(thumbnailsViewModel)
    /**
     * Last list received from the manager; showItems compares it with the new list to find the
     * open file, and showPage reads titles from it.
     */
    private var items: List<ViewerArgs> = emptyList()
    /**
     * Set once a page fragment has been committed, so later list changes no longer replace the
     * page from showItems.
     */
    private var isPageShown = false
    private var itemsSubscription: Disposable? = null

    /** Ресурсы активити - на языке, выбранном в приложении. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageProvider.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved theme is applied before super.onCreate and setContentView, so the inflated
        // views use it.
        ThemeSettingsFragment.applySavedTheme(this, SettingsScreenPlugin.customizationOptions.themes)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.viewer_slider_activity)
        // Missing args fall back to an empty file list.
        val args = IntentCompat.getParcelableExtra(intent, EXTRA_ARGS, ViewerSliderArgs::class.java)
            ?: ViewerSliderArgs(emptyList())
        // A restored position takes precedence over the one in args, so a recreated screen keeps
        // the same file open.
        currentPosition = savedInstanceState?.getInt(STATE_POSITION) ?: args.selectedPosition
        sliderManager = CollectionSliderManagerDIModule_SliderManagerFactory.create(
            CollectionSliderManagerDIModule(),
            Provider { listOf(ImageViewerFacade(), AttachmentViewerFacade()) },
            Provider { StubThumbnailParamsFactory() },
            Provider { ThumbnailListDisplayArgs() },
            Provider { ThumbnailListConfigFactory() },
            Provider {
                // A collection factory in args takes precedence; otherwise the fixed list from
                // args is wrapped, and that collection loads nothing more.
                val collection = args.collectionFactory?.create() ?: ListViewerSliderCollection(args.viewerArgs)
                ViewerArgsSource.Collection(collection, args.selectedPosition)
            },
            Provider { CollectionViewModel<Unit, ViewerArgs>() }
        ).get()

        findViewById<RecyclerView>(R.id.viewer_slider_thumbnail_list).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = thumbnails
        }
        thumbnailsViewModel.selectedPosition.observe(this) { showPage(it) }
        itemsSubscription = sliderManager.observeItems().subscribe { showItems(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_POSITION, currentPosition)
    }

    override fun onDestroy() {
        // The subscription is disposed before the manager, so this activity stops taking item
        // updates before the manager releases its source.
        itemsSubscription?.dispose()
        sliderManager.dispose()
        super.onDestroy()
    }

    private fun showItems(items: List<ViewerArgs>) {
        // Файлы, догруженные перед открытым, сдвигают его позицию.
        val shown = this.items.getOrNull(currentPosition)
        this.items = items
        if (shown != null) currentPosition = items.indexOf(shown).takeIf { it >= 0 } ?: currentPosition
        // Страница открывается с первыми файлами коллекции; после пересоздания экрана её восстанавливает менеджер фрагментов.
        if (!isPageShown && supportFragmentManager.findFragmentById(R.id.viewer_slider_page_container) == null) {
            showPage(currentPosition)
        }
        // The stub is set and cleared by collection callbacks and emits nothing itself, so it is
        // read here on each list update; null hides the view.
        val stub = sliderManager.stub
        findViewById<StubView>(R.id.viewer_slider_stub).apply {
            setContent(stub)
            visibility = if (stub != null) View.VISIBLE else View.GONE
        }
        findViewById<View>(R.id.viewer_slider_thumbnail_list).visibility =
            if (sliderManager.getThumbnailListConfig().isVisible) View.VISIBLE else View.GONE
        updateThumbnails()
    }

    private fun showPage(position: Int) {
        // With no file or no viewer for this position, nothing changes, not even currentPosition.
        val page = sliderManager.createViewer(position) ?: return
        currentPosition = position
        title = items.getOrNull(position)?.title
        // No back stack entry is added, so each new page simply takes the previous page's place in
        // the container.
        supportFragmentManager.beginTransaction().replace(R.id.viewer_slider_page_container, page).commit()
        isPageShown = true
        updateThumbnails()
        // Открыт последний загруженный файл: догружаются следующие, первый - предыдущие.
        if (position == items.lastIndex) sliderManager.loadNext()
        // With one loaded file, position 0 is also the last index, so both directions are
        // requested.
        if (position == 0) sliderManager.loadPrevious()
    }

    private fun updateThumbnails() {
        thumbnails.items = items.mapIndexed { index, file ->
            val preview = (file as? ImageViewerArgs)?.imageUrl ?: (file as? DiskAttachmentViewerArgs)?.previewUrl
            ThumbnailListItem(index, preview, index == currentPosition)
        }
    }

    companion object {
        private const val EXTRA_ARGS = "viewer_slider_args"
        private const val STATE_POSITION = "viewer_slider_position"

        /** Intent слайдера с файлами [args]. */
        @JvmStatic
        fun createIntent(context: Context, args: ViewerSliderArgs): Intent =
            Intent(context, ViewerSliderActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
