/*
 * Shows the news feed using the layout's own app bar and toolbar, reached through the binding
 * created in initViews. The toolbar's read-all button stays hidden until updateToolbarTitle
 * receives filter info with canReadAll set. Tapping the button either shows a yes/no confirmation
 * or a popup of read options, depending on whether the list is scrolled to its first item. The
 * confirmation's answer returns through onButtonClick, which matches it by ACTION_BLOCK_TAG and,
 * on Yes, asks the presenter to read all. The keyboard callbacks pad the list's bottom by the full
 * keyboard height.
 */
package ru.gardetra.sbis.news.ui.newslist

import android.os.Bundle
import android.view.View

import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.list_utils.decoration.SelectionMarkItemDecoration
import ru.gardetra.sbis.design.view.input.searchinput.util.expandSearchInput
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment
import ru.gardetra.sbis.modalwindows.optionscontent.universal.options.StandardReadOptions
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.databinding.NewsFragmentNewsListBinding
import ru.gardetra.sbis.news.view.listview.DefaultStubViewContentFactory
import ru.gardetra.sbis.socnet_common.util.addRightButton1
import ru.gardetra.sbis.socnet_common.util.rightButton1
import ru.gardetra.sbis.socnet_common.util.showSafely

/**
 * Фрагмент списка новостей.
 *
 */
class NewsListFragment : AbstractNewsListFragment(), ConfirmationButtonHandler {

    /**
     * Вью-холдер для фрагмента.
     */
    private lateinit var viewHolder: NewsFragmentNewsListBinding

    override fun getLayoutRes(): Int = R.layout.news_fragment_news_list

    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        // viewHolder is lateinit and read by the other overrides, so it is bound before the base
        // setup; initToolbar runs only after super.initViews.
        viewHolder = NewsFragmentNewsListBinding.bind(mainView)
        super.initViews(mainView, savedInstanceState)
        initToolbar()
    }

    override fun initListView(mainView: View) {
        super.initListView(mainView)
        viewHolder.newsListView.stubContentFactory = DefaultStubViewContentFactory(
            requireContext(), { presenter.onReloadStubClick() }
        )
        // On tablets a selection-mark decoration is added to the recycler view.
        if (isTablet()) {
            viewHolder.newsListView.recyclerView.addItemDecoration(SelectionMarkItemDecoration(requireContext()))
        }
    }

    /**
     * Инициализация кнопки прочитать всё.
     */
    private fun initToolbar() {
        // Expands the search input inside the app bar.
        viewHolder.newsAppBar.expandSearchInput()

        viewHolder.newsToolbar
            .addRightButton1(SbisMobileIcon.Icon.smi_read) // Кнопка прочитать всё, изначально скрыта
            .also { it.visibility = View.GONE }
            .setOnClickListener { view ->
                if (viewHolder.newsListView.recyclerView.findFirstVisibleItemPosition() == 0) {
                    showReadAllDialog()
                } else {
                    showReadOptionsFragment(view.id)
                }
            }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        viewHolder.newsListView.setPadding(0, 0, 0, 0)
        return super.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        viewHolder.newsListView.setPadding(0, 0, 0, keyboardHeight)
        return super.onKeyboardOpenMeasure(keyboardHeight)
    }

    /**
     * Отображает альтер с подтверждением.
     */
     private fun showReadAllDialog() {
        // The same tag is set on the dialog and used as its fragment tag, so onButtonClick can
        // recognise this dialog's answer; no second text is passed.
        ConfirmationDialog.UseCase.YesNoDialog(
            requireContext().getString(R.string.news_alert_read_all_text),
            null,
            tag = ACTION_BLOCK_TAG
        ).showSafely(childFragmentManager, ACTION_BLOCK_TAG, false)
    }

    /**
     * Отображает попап по нажатию на кнопку Прочитать.
     */
    private fun showReadOptionsFragment(viewId: Int) {
        // The keyboard is hidden before the popup opens.
        hideKeyboard()
        // The popup lists READ_ALL and READ_ON_THIS_PAGE_AND_BELOW and is anchored to the view id
        // of the tapped button.
        ContainerUtil.showInContainer(
            requireContext(),
            UniversalImmutableOptionsContentFragment.Creator(ArrayList(StandardReadOptions.getOptionsForTypes(
                requireContext(),
                StandardReadOptions.READ_ALL,
                StandardReadOptions.READ_ON_THIS_PAGE_AND_BELOW))),
            childFragmentManager, true, "UniversalImmutableOptionsContentFragment", anchorViewId = viewId
        )
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Answers with other tags are ignored. For this dialog, the container closes on any
        // button, but the presenter is told to read all only when the id equals YES.toString().
        if (tag == ACTION_BLOCK_TAG) {
            if (id == ConfirmationButtonId.YES.toString()) presenter.onReadOptionClick(StandardReadOptions.READ_ALL.value)
            sbisContainer.viewModel.closeContainer()
        }
    }

    override fun resetUiState() {
        super.resetUiState()
        // Re-expands the app bar. The list's layout request is posted to the handler, so it runs
        // after the current message rather than immediately.
        viewHolder.newsAppBar.setExpanded(true)
        handler.post { mSbisListView?.requestLayout() }
    }

    override fun updateToolbarTitle(info: NewsFilterInfo) {
        // Only toggles the read-all button's visibility; nothing is done when rightButton1 is
        // null.
        viewHolder.newsToolbar.rightButton1?.apply {
            visibility = if (info.canReadAll) View.VISIBLE else View.GONE
        }
    }

    companion object {

        /**
         * Константа тэга для альтерок.
         */
        private const val ACTION_BLOCK_TAG: String = "NEWS_LIST_READ_ALL_ALERT"

        /**
         * Creator list fragment.
         *
         * @return the list fragment
         */
        @JvmStatic
        fun newInstance(): NewsListFragment = NewsListFragment()
    }
}
