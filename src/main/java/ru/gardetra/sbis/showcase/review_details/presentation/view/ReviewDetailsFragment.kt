/*
 * Shows one review card: the author's part, an optional complaint notice, purchase details,
 * attachments, the company's answer and like/dislike counters, all filled from a ReviewViewModel
 * the presenter passes to displayData. The fragment builds its Dagger component lazily from the
 * arguments that newInstance stores, and the component supplies the presenter, router and
 * attachment viewer. User actions go to the presenter, and the presenter calls back into the View
 * contract methods. The presenter's router is attached in onStart and detached in onStop. The view
 * binding exists only between createView and onDestroyView.
 */
package ru.gardetra.sbis.showcase.review_details.presentation.view

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.io.Serializable
import java.util.Date
import java.util.UUID

import ru.evlaria.review.design.rating_bar_view.initStarsStyle
import ru.evlaria.review.design.review_answer_view.PurchaseReview
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.Visibility
import ru.evlaria.review.design.review_answer_view.getText
import ru.evlaria.review.design.review_answer_view.getReviewText
import ru.evlaria.review.design.review_answer_view.visibleForUser
import ru.evlaria.review.design.review_vote_view.mapToVote
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.getCompanyHeaderStyle
import ru.obnera.models.model.isNotEmptyStyle
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDotAndSign
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.preventViewFromDoubleClickWithDelay
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.showcase.review_details.R
import ru.gardetra.sbis.showcase.review_details.ReviewDetailsPlugin
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract
import ru.gardetra.sbis.showcase.review_details.databinding.ReviewDetailsFragmentBinding
import ru.gardetra.sbis.showcase.review_details.di.view.DaggerReviewDetailsViewComponent
import ru.gardetra.sbis.showcase.review_details.di.view.ReviewDetailsViewComponent
import ru.gardetra.sbis.socnet_common.util.addRightButton2
import ru.gardetra.sbis.socnet_common.util.getRightButton2
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getShortDateWithTime
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getDateWithoutTime
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

/**
 * Фрагмент отображения данных карточки отзыва.
 *
 */
class ReviewDetailsFragment :
    BaseCardFragment<ReviewDetailsViewContract.View, ReviewDetailsViewContract.Presenter, ReviewViewModel, String>(),
    ReviewDetailsViewContract.View,
    DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl(),
    ConfirmationButtonHandler {

    companion object {
        // Идентификатор ido отзыва
        private const val REVIEW_DETAILS_IDO = "REVIEW_DETAILS_IDO"

        // Идентификатор диалога удаления отзыва
        private const val DELETE_DIALOG_CODE = 127633

        // Идентификатор диалога попапа действий над отзывом
        private const val REVIEW_DETAILS_MORE_CHOOSER_DIALOG_CODE = 214214

        // Тип действия при нажатиии на тайтл
        private const val REVIEW_DETAILS_TITLE_ACTION = "REVIEW_DETAILS_TITLE_ACTION"

        // Тип действия для покупки
        private const val REVIEW_TITLE_ACTION_ON_PURCHASE = "REVIEW_TITLE_ACTION_ON_PURCHASE"

        // Внутренний идентификатор отзыва
        private const val REVIEW_DETAILS_UUID = "REVIEW_DETAILS_UUID"

        // Задержка отображения лоадера загрузки
        private const val PROGRESS_DELAY = 500L

        // Имя объекта БЛ для вложений отзыва
        private const val REVIEW_ATTACHMENTS_BL_OBJECT_NAME = "Response"

        /**
         * Stores the four values in the arguments bundle, where the lazy component reads them
         * back. The UUID and both title actions must be present, because the component unwraps
         * them with !!.
         */
        fun newInstance(
            reviewUuid: UUID,
            reviewIdo: String,
            titleAction: ReviewDetailsTitleAction,
            reviewTitleActionToPurchase: ReviewDetailsTitleAction
        ) = ReviewDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(REVIEW_DETAILS_UUID, reviewUuid)
                putString(REVIEW_DETAILS_IDO, reviewIdo)
                putSerializable(REVIEW_DETAILS_TITLE_ACTION, titleAction)
                putSerializable(REVIEW_TITLE_ACTION_ON_PURCHASE, reviewTitleActionToPurchase)
            }
        }
    }

    /**
     * Built on first access, for example from inject or createPresenter. The string literals used
     * as keys equal the values of the companion constants that newInstance writes, so both must
     * change together. A missing UUID or title action throws NullPointerException here. A missing
     * ido becomes an empty string.
     */
    private val component: ReviewDetailsViewComponent by lazy {
        DaggerReviewDetailsViewComponent.builder()
            .component(ReviewDetailsPlugin.singletonComponent)
            .androidComponent(this)
            .reviewUuid(requireArguments().getSerializableCompat<UUID>("REVIEW_DETAILS_UUID")!!)
            .reviewIdo(requireArguments().getString(REVIEW_DETAILS_IDO).orEmpty())
            .titleAction(
                requireArguments().getSerializableCompat<ReviewDetailsTitleAction>("REVIEW_DETAILS_TITLE_ACTION")!!
            )
            .reviewTitleActionToPurchase(
                requireArguments().getSerializableCompat<ReviewDetailsTitleAction>("REVIEW_TITLE_ACTION_ON_PURCHASE")!!
            )
            .build()
    }

    /**
     * Posted with a PROGRESS_DELAY (500 ms) delay in onViewCreated and removed in onDestroyView.
     * The safe call on _binding leaves it doing nothing if it runs after the binding is cleared.
     */
    private val showProgressRunnable: () -> Unit = {
        _binding?.reviewDetailsProgressBar?.visibility = View.VISIBLE
    }

    /**
     * Returns an empty string for a null date. Otherwise the date is formatted as day with short
     * month, with STANDARD_DAY_MONTH_YEAR passed as the alternative template, depending on the
     * year.
     */
    private fun Date?.getDayShortMonth(): String = if (this == null) "" else DateFormatUtils.formatDateDependingOnYear(
        this,
        DateFormatTemplate.DAY_WITH_SHORT_MONTH,
        DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
    )

    /**
     * Returns an empty string for a null date, otherwise only the time part.
     */
    private fun Date?.getOnlyTime(): String = if (this == null) "" else DateFormatUtils.format(this, DateFormatTemplate.ONLY_TIME)

    /**
     * Set in onViewCreated and cleared in onDestroyView. displayData calls it only through a safe
     * call.
     */
    private var attachmentCardListViewer: AttachmentCardListViewer? = null
    /**
     * Actions last offered in the bottom chooser. onOptionClick indexes this list by the clicked
     * position, so it must stay the same list that produced the shown titles.
     */
    private var moreActionTmp: ArrayList<MoreType> = arrayListOf()
    /**
     * Throws if read before createView or after onDestroyView. Code that may run outside that
     * window uses _binding instead.
     */
    private val binding
        get() = _binding!!

    private var _binding: ReviewDetailsFragmentBinding? = null

    override fun getListViewId() = 0
    override fun getToolbarId() = 0

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ReviewDetailsFragmentBinding.inflate(inflater, container, false).also {
        // Keeps the binding for the view's lifetime. onDestroyView clears it.
        _binding = it
    }.root

    override fun getPresenterView() = this

    override fun inject() = component.inject(this)

    /**
     * Returning true consumes the back press. The presenter decides what happens next.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBack()
        return true
    }

    /**
     * Handles the buttons of the dialog built in showDialogRemove. YES confirms the removal or
     * hiding through the presenter and then closes the dialog. CANCEL only closes it. Any other id
     * leaves the dialog open.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        when (id) {
            ConfirmationButtonId.YES.toString() -> {
                presenter.confirmRemove()
                sbisContainer.dismiss()
            }
            ConfirmationButtonId.CANCEL.toString() -> sbisContainer.dismiss()
        }
    }

    override fun onDestroyView() {
        // Must come before _binding is cleared, since it reads binding. It stops the delayed
        // loader from being posted after the view is gone.
        binding.reviewDetailsProgressBar.removeCallbacks(showProgressRunnable)
        attachmentCardListViewer = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Only results from the more-actions chooser are handled. Position 0 maps to moreActionTmp[0],
     * and so on.
     */
    override fun onOptionClick(dialogCode: Int, position: Int, item: Any?) {
        when (dialogCode) {
            REVIEW_DETAILS_MORE_CHOOSER_DIALOG_CODE -> {
                when (val actionType = moreActionTmp[position]) {
                    MoreType.REPORT -> presenter.onReportClick()
                    MoreType.EDIT -> presenter.onEditClick()
                    // REMOVE and HIDE both ask for confirmation first. The actual call happens in
                    // onButtonClick when YES is pressed.
                    MoreType.REMOVE, MoreType.HIDE -> showDialogRemove(actionType)
                    else -> Unit
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The router is attached only while the fragment is started. onStop passes null, so
        // navigation requests arriving between onStop and the next onStart have no router.
        presenter.routerProxy.setRouter(component.router)

        sendAnalyticsEvent(ContentType.REVIEW_DETAILS, Event.REVIEW_DETAILS_OPEN)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the keyboard possibly left open by the previous screen.
        KeyboardUtils.hideKeyboard(view)

        // Adds the top system inset as padding to the toolbar.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(ViewToAddInset(binding.reviewDetailsToolbar, listOf(IndentType.PADDING to Position.TOP))),
            )
        )

        binding.reviewDetailsRating.initStarsStyle(
            requireContext(),
            resources.getDimensionPixelSize(R.dimen.review_details_rating_bar_star_size)
        )

        binding.reviewDetailsPurchaseContainer.setOnClickListener { presenter.onPurchaseClick() }

        binding.reviewDetailsVoteView.setOnVoteClickListener { vote ->
            presenter.onVoteClick(vote)
        }

        // The gallery allows only sharing of attachments. The data source is set later in
        // displayData through setCatalogParams.
        attachmentCardListViewer = component.router.attachmentCardListViewer.apply {
            setAttachmentListView(binding.reviewDetailsGallery)
            setAllowedActions(setOf(AttachmentActionType.SHARE))
            binding.reviewDetailsGallery.setViewParams(AttachmentCardViewParams(false))
        }

        // Показываем лоадер с задержкой
        with(binding.reviewDetailsProgressBar) {
            postDelayed(showProgressRunnable, PROGRESS_DELAY)
        }
    }

    override fun showLoadingError(message: String) {
        ReviewDetailsPlugin.globalInformerInterface.get().showGlobalInformer(
            InformerData(InformerType.ACCENT, message)
        )
    }

    override fun showLoadingProcess(show: Boolean) {
        binding.reviewDetailsLoadingProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Reads the available actions from the presenter each time it is called. With no actions, no
     * chooser is shown and the earlier list is replaced by the empty one.
     */
    override fun showMoreChooser() {
        moreActionTmp = presenter.getReviewActions()
        if (moreActionTmp.isNotEmpty()) {
            BottomSelectionPane.showAllowingStateLoss(
                REVIEW_DETAILS_MORE_CHOOSER_DIALOG_CODE,
                ArrayListExt.asArrayList(moreActionTmp.map { getString(it.titleResId) }),
                childFragmentManager
            )
        }
    }

    /**
     * HIDE gets the hide message and every other type gets the remove message. The YES button uses
     * the primary style, and the dialog can be dismissed without choosing.
     */
    private fun showDialogRemove(type: MoreType) {
        val message = getString(
            if (type == MoreType.HIDE) {
                R.string.review_details_more_hide_msg
            } else {
                R.string.review_details_more_remove_msg
            }
        )
        ConfirmationDialog(
            BaseContentProvider(message, null),
            {
                listOf(
                    ButtonModel(
                        ConfirmationButtonId.YES,
                        ru.gardetra.sbis.common.R.string.dialog_button_ok,
                        getPrimaryButtonStyle(),
                        true
                    ),
                    ButtonModel(
                        ConfirmationButtonId.CANCEL,
                        ru.gardetra.sbis.common.R.string.dialog_button_cancel
                    )
                )
            },
            ConfirmationDialogStyle.PRIMARY,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            isCancelable = true
        ).show(childFragmentManager)
    }

    override fun clearData() {
    }

    override fun createPresenter(): ReviewDetailsViewContract.Presenter {
        return component.presenter
    }

    /**
     * Fills every block from data. Each visibility is set explicitly in both directions, so a
     * repeated call with new data also hides blocks that no longer apply.
     */
    @SuppressLint("SetTextI18n")
    override fun displayData(data: ReviewViewModel) {
        //Заголовок и действия
        with(binding.reviewDetailsToolbar) {

            // The toolbar image is chosen in order. First, a solid banner colour when bannerColor
            // is set and the header style is not empty. Next, the company photo when imageUrl is
            // not empty. Last, the category icon, which gives null, so no image, when IconHelper
            // finds no model.
            val image = if (data.company.bannerColor != null &&
                data.company.headerStyle.getCompanyHeaderStyle()
                    .isNotEmptyStyle
            ) {
                SbisTopNavigationImage.Drawable(
                    SbisDrawable.Value(ColorDrawable(data.company.bannerColor!!))
                )
            } else if (data.company.imageUrl.isNotEmpty()) {
                SbisTopNavigationImage.Photos(
                    listOf(ImageData(data.company.imageUrl, null))
                )
            } else {
                IconHelper.getIconModel(Failure.Icon(data.company.categoryIcon).icon)
                    ?.let {
                        SbisTopNavigationImage.Icon(
                            PlatformSbisString.Icon(it)
                        )
                    }
            }

            setContent(
                SbisTopNavigationContent.SmallTitleListContent(
                    ListContent(
                        title = data.company.name,
                        subTitle = data.company.address
                    ),
                    image
                )
            )

            // The more button is added hidden. Whether it shows is decided a few lines below from
            // data.actions.
            addRightButton2(SbisMobileIcon.Icon.smi_navBarMore).apply {
                visibility = View.GONE
                setOnClickListener {
                    presenter.onMoreClick()
                }
            }

            setSmallTitleMaxLines(1)
            subtitleView?.maxLines = 1
            setOnClickListener { presenter.onToolbarTitleClick() }
            // Shows the more button only when the review has actions. For example, an empty
            // actions list keeps it GONE.
            getRightButton2()?.visibility = if (data.actions.isNotEmpty()) View.VISIBLE else View.GONE
            // Wraps the click to ignore quick repeated taps before delegating to onBackPressed.
            backBtn?.setOnClickListener(
                preventViewFromDoubleClickWithDelay {
                    onBackPressed()
                }
            )
        }

        //Блок Претензии
        binding.reviewDetailsAlertTitle.text = getString(
            ru.obnera.design.R.string.obnera_models_review_complaint_rejected
        )
            .takeIf { data.complaint?.isRejected == true }
            .orEmpty()
            .plus(
                data.complaint.getText(resources)
            )
        // The complaint block appears only on the user's own review that has a complaint. The text
        // above starts with the rejected notice only when isRejected is true, followed by the
        // complaint's own text.
        binding.reviewDetailsAlertContainer.visibility =
            if (data.complaint != null && data.isMy) View.VISIBLE else View.GONE

        //Блок отзыва
        binding.reviewDetailsAuthorName.text = data.author.name.ifEmpty {
            // An empty author name is shown as anonymous.
            resources.getString(R.string.review_details_anonymous)
        }
        // The author name is shown only on other people's reviews.
        binding.reviewDetailsAuthorName.visibility = if (!data.isMy) View.VISIBLE else View.GONE
        // This title is visible only when the review's visibility is PRIVATE.
        binding.reviewDetailsPublicTitle.visibility =
            if (data.visibility == Visibility.PRIVATE) View.VISIBLE else View.GONE
        binding.reviewDetailsDate.text = data.date.getShortDateWithTime()
        binding.reviewDetailsRating.rating = data.rating

        //Блок Покупки
        binding.reviewDetailsPurchaseDate.text = data.purchase.date.getDateWithoutTime()
        binding.reviewDetailsPurchaseTime.text = data.purchase.date.format(DateFormatTemplate.ONLY_TIME)
        // The sum is shown in two views: the floored whole part here and the fractional part with
        // the currency sign below.
        binding.reviewDetailsPurchaseAmount.text = data.purchase.sum.toDouble().formatFloor()
        binding.reviewDetailsPurchaseAmountFraction.text =
            data.purchase.sum.formatFractionWithDotAndSign(UtilsPlugin.currencySign)
        // The whole amount row is hidden when the sum is nil.
        binding.reviewDetailsPurchaseAmountContainer.visibility =
            if (data.purchase.sum.isNotNil) View.VISIBLE else View.GONE
        // Purchase details are shown only on the user's own review, and only when the purchase
        // differs from the stub value.
        binding.reviewDetailsPurchaseContainer.visibility =
            if (data.purchase != PurchaseReview.stub() && data.isMy) View.VISIBLE else View.GONE

        binding.reviewDetailsDetail.text = data.getReviewText(binding.reviewDetailsDetail.resources)

        // Real review text visible to the user is drawn black. Otherwise the text from
        // getReviewText is drawn gray.
        binding.reviewDetailsDetail.setTextColor(
            binding.reviewDetailsDetail.getColorFrom(
                if (data.text.isNotEmpty() && data.visibleForUser()) {
                    ru.gardetra.sbis.design.R.color.palette_color_black1
                } else {
                    ru.gardetra.sbis.design.R.color.palette_color_gray4
                }
            )
        )

        // Points the gallery at this review's attachments under the "Response" object name. An
        // empty ido gives a null cloud object instead of CloudObject("").
        attachmentCardListViewer?.setCatalogParams(
            DocumentParams(
                REVIEW_ATTACHMENTS_BL_OBJECT_NAME,
                data.uuid,
                data.ido.takeIf { it.isNotEmpty() }?.let { ido -> CloudObject(ido) }
            )
        )

        //Блок Ответ на отзыв
        binding.reviewDetailsAnswer.showAnswer(
            data.answer,
            data.isMy,
            presenter.isAuthorized()
        )

        // The answer text is always shown expanded on this screen.
        binding.reviewDetailsAnswer.expandAnswerText(true)

        binding.reviewDetailsAnswerDate.text = data.answer.date.getDayShortMonth()
        binding.reviewDetailsAnswerTime.text = data.answer.date.getOnlyTime()
        // The answer block, including its date and time, is shown only when the answer has text.
        binding.reviewDetailsAnswerContainer.visibility =
            if (data.answer.text.isNotEmpty()) View.VISIBLE else View.GONE

        // Like is shown to signed-in users on others' reviews, and to everyone when there are
        // likes. For example, the user's own review with 0 likes hides it, while 3 likes show it.
        binding.reviewDetailsVoteView.setLikeViewVisibility(
            (presenter.isAuthorized() && !data.isMy) || data.reactions.likes > 0
        )
        // The same rule as for likes, applied to dislikes.
        binding.reviewDetailsVoteView.setDislikeViewVisibility(
            (presenter.isAuthorized() && !data.isMy) || data.reactions.dislikes > 0
        )
        binding.reviewDetailsVoteView.setLikeCount(data.reactions.likes)
        binding.reviewDetailsVoteView.setDislikeCount(data.reactions.dislikes)
        // Marks which reaction, if any, the current user has already left.
        binding.reviewDetailsVoteView.setVote(data.reactions.myReaction.mapToVote())

        // Attachments are shown only when there are some and the review is visible to the user.
        binding.reviewDetailsGallery.visibility =
            if (data.attachments.isNotEmpty() && data.visibleForUser()) View.VISIBLE else View.GONE

        // Ends the loading state after the data is bound. This toggles
        // reviewDetailsLoadingProgress, not the delayed reviewDetailsProgressBar.
        showLoadingProcess(false)
    }
}

/**
 * Достаёт сериализуемое значение из [Bundle] с учётом версии API.
 */
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // API 33 and above use the typed overload, which requires the stored value to be of class
        // T.
        getSerializable(key, T::class.java)
    } else {
        // Older APIs use the untyped call, and the safe cast returns null when the stored value is
        // not a T.
        getSerializable(key) as? T
    }
