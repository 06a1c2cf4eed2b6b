/*
 * Hosts the purchase details screen. In onCreate it builds its dependency graph from the arguments
 * and from the parent that implements the dependency. It lays out its views in code and passes
 * every user action to the presenter. onViewCreated attaches the router before the view, and
 * onDestroyView detaches both, so presenter callbacks reach only live views. Fragment results from
 * review creation and payment, delivered through the activity, feed back into the presenter.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsPlugin
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract.Presenter.ReviewCreatorMode
import ru.gardetra.sbis.showcase.purchasedetails.di.view.PurchaseDetailsViewComponent
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

/**
 * Экран деталей покупки: заголовок, карта точки продаж, блоки покупки и блоки компании из графа экрана.
 * Зависимости от приложения даёт родитель - фрагмент или activity, реализующие [PurchaseDetailsDependency].
 */
class PurchaseDetailsFragment : BaseFragment(), PurchaseDetailsViewContract.View {

    private lateinit var component: PurchaseDetailsViewComponent
    private var titleView: TextView? = null
    private var loadingView: View? = null
    private var errorView: TextView? = null
    private var payButton: Button? = null

    /**
     * The listeners registered here use this fragment as their lifecycle owner, so they receive
     * results only while it is at least started and are removed when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment is checked before the activity, and if neither implements the
        // interface, checkNotNull throws IllegalStateException.
        val dependency = checkNotNull(
            parentFragment as? PurchaseDetailsDependency ?: activity as? PurchaseDetailsDependency
        ) { "Purchase details host does not implement PurchaseDetailsDependency" }
        // The arguments must come from newInstance: a missing parcelable fails checkNotNull, and a
        // missing enum name throws at the non-null assertion.
        val arguments = requireArguments()
        // The map container is this screen's own frame, while CONTAINER_ID is the host's container
        // for other modules' screens.
        component = PurchaseDetailsPlugin.purchaseDetailsFeature.createViewComponent(
            dependency,
            AndroidComponent.of(this),
            arguments.getInt(CONTAINER_ID),
            R.id.purchase_details_map_container,
            checkNotNull(BundleCompat.getParcelable(arguments, PARAM_BY, PurchaseDetailsParamBy::class.java)),
            PurchaseDetailsTitleAction.valueOf(arguments.getString(TITLE_ACTION)!!),
            ReviewCreatorMode.valueOf(arguments.getString(REVIEW_CREATOR_MODE)!!),
            RESULT_KEY
        )
        // Создание отзыва, открытое с этого экрана, отдаёт отзыв результатом в менеджер activity.
        requireActivity().supportFragmentManager.setFragmentResultListener(AddReviewParams.RESULT_KEY, this) { _, result ->
            component.getPresenter().onReviewCreated(
                result.getString(AddReviewParams.RESULT_PURCHASE)?.let(UUID::fromString),
                result.getInt(AddReviewParams.RESULT_RATING),
                result.getString(AddReviewParams.RESULT_TEXT).orEmpty()
            )
        }
        // Страница оплаты закрылась: покупка перечитывается, сколько осталось оплатить
        requireActivity().supportFragmentManager.setFragmentResultListener(PAYMENT_RESULT_KEY, this) { _, _ ->
            component.getPresenter().onRefresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // The presenter is fetched before any view exists, and click listeners call it directly.
        val presenter = component.getPresenter()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            titleView = TextView(context).apply { setOnClickListener { presenter.onTitleClick() } }
                .also { addView(it) }
            loadingView = ProgressBar(context).apply { visibility = View.GONE }.also { addView(it) }
            errorView = TextView(context).apply {
                visibility = View.GONE
                // A tap on the error text retries the load.
                setOnClickListener { presenter.onRefresh() }
            }.also { addView(it) }
            // The map and receipt containers get fixed ids so the router's transactions in the
            // child manager can find them.
            addView(FrameLayout(context).apply { id = R.id.purchase_details_map_container })
            addView(FrameLayout(context).apply { id = R.id.purchase_details_receipt_container })
            payButton = Button(context).apply {
                setText(R.string.purchase_details_pay)
                visibility = View.GONE
                setOnClickListener { presenter.onPayClick() }
            }.also { addView(it) }
            // The receipt-derived blocks come first and the company blocks below, each in its own
            // list with its own adapter from the component.
            addView(list(component.getContentAdapter()))
            addView(list(component.getAdditionalContentAdapter()))
        }
        // The NestedScrollView scrolls the whole column, and the inner lists turn nested scrolling
        // off so they move with it.
        return NestedScrollView(context).apply { addView(content) }
    }

    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(requireContext()).apply {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        this.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: attachView starts a load whose success calls the router, so the
        // router is attached first.
        component.getPresenter().attachRouter(component.getRouter())
        component.getPresenter().attachView(this)
    }

    override fun onDestroyView() {
        // The view is detached first, which clears all subscriptions before the router is
        // released.
        component.getPresenter().detachView()
        component.getPresenter().detachRouter()
        // Dropping these references frees the old views while the fragment and component live on,
        // for example on the back stack.
        titleView = null
        loadingView = null
        errorView = null
        payButton = null
        super.onDestroyView()
    }

    override fun showLoading(isLoading: Boolean) {
        loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Starting a load hides a previous error. Ending a load does not touch the error view, so
        // an error shown right after showLoading(false) stays visible.
        if (isLoading) errorView?.visibility = View.GONE
    }

    override fun showTitle(title: String, isClickable: Boolean) {
        titleView?.apply {
            text = title
            // A title that is not clickable ignores taps even though onCreateView set a listener
            // on it.
            this.isClickable = isClickable
        }
    }

    override fun showContent(content: List<BaseItem<Any>>) {
        errorView?.visibility = View.GONE
        // A successful load hides an error left from an earlier failed one.
        component.getContentAdapter().content = content
    }

    override fun showAdditionalContent(content: List<BaseItem<Any>>) {
        component.getAdditionalContentAdapter().content = content
    }

    override fun showPayButton(isVisible: Boolean) {
        payButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showError(message: String) {
        errorView?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    /**
     * Action messages appear as toasts, separate from the persistent error view.
     */
    override fun showMessage(message: String) = showToast(message)

    companion object {
        /** Ключ результата закрытия экрана. */
        const val RESULT_KEY = "PURCHASE_DETAILS_RESULT"

        /** Ключ итога оплаты, открытой с экрана. */
        const val PAYMENT_RESULT_KEY = "PURCHASE_DETAILS_PAYMENT_RESULT"

        // These are the argument keys written by newInstance and read back in onCreate.
        private const val PARAM_BY = "PURCHASE_DETAILS_PARAM_BY"
        private const val TITLE_ACTION = "PURCHASE_DETAILS_TITLE_ACTION"
        private const val REVIEW_CREATOR_MODE = "PURCHASE_DETAILS_REVIEW_CREATOR_MODE"
        private const val CONTAINER_ID = "PURCHASE_DETAILS_CONTAINER_ID"

        /** Экран покупки [paramBy]; экраны других модулей открываются в [containerId]. */
        fun newInstance(
            paramBy: PurchaseDetailsParamBy,
            titleAction: PurchaseDetailsTitleAction,
            reviewCreatorMode: ReviewCreatorMode,
            containerId: Int
        ): PurchaseDetailsFragment = PurchaseDetailsFragment().apply {
            // The enums are stored by name and restored with valueOf, so renaming a constant
            // breaks restoring saved arguments.
            arguments = Bundle().apply {
                putParcelable(PARAM_BY, paramBy)
                putString(TITLE_ACTION, titleAction.name)
                putString(REVIEW_CREATOR_MODE, reviewCreatorMode.name)
                putInt(CONTAINER_ID, containerId)
            }
        }
    }
}
