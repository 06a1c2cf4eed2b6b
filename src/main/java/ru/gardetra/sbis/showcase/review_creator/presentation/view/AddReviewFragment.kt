/*
 * Shows the review-writing screen: a title, a whole-star rating bar, a text field and a send
 * button, all built in code. The per-screen component is built in onCreate from the params and
 * container id that newInstance stores, so the fragment must be made through newInstance. User
 * input goes to the presenter as rating, text and send events, and the presenter answers through
 * the show methods. The presenter gets the view and router in onViewCreated, loses them in
 * onDestroyView, and its onDestroy runs with the fragment's.
 */
package ru.gardetra.sbis.showcase.review_creator.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.showcase.review_creator.R
import ru.gardetra.sbis.showcase.review_creator.ReviewCreatorPlugin
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract
import ru.gardetra.sbis.showcase.review_creator.di.view.AddReviewViewComponent
import ru.gardetra.sbis.showcase.review_creator.di.view.DaggerAddReviewViewComponent
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams

/**
 * Экран создания отзыва: оценка, текст и кнопка «Отправить».
 */
class AddReviewFragment : BaseFragment(), AddReviewViewContract.View {

    private lateinit var component: AddReviewViewComponent
    private var titleView: TextView? = null
    private var ratingView: RatingBar? = null
    private var textView: EditText? = null

    /**
     * Read on first use, in onCreate. Missing arguments make requireArguments throw, and a missing
     * parcel makes the non-null assertion throw.
     */
    private val params by lazy {
        requireArguments().getParcelable<AddReviewParams>(PARAMS)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Зависимости экрана даёт родитель, если он их реализует.
        val dependency = parentFragment as? AddReviewDependency
            ?: activity as? AddReviewDependency
            ?: object : AddReviewDependency {}
        // The parent fragment is tried before the activity. When neither implements the
        // dependency, an empty object falls back on the interface's default members. The container
        // id defaults to 0 if the argument is absent.
        component = DaggerAddReviewViewComponent.builder()
            .component(ReviewCreatorPlugin.addReviewFeature.createComponent(dependency, requireArguments().getInt(CONTAINER_ID)))
            .androidComponent(AndroidComponent.of(this))
            .params(params)
            .build()
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Fetched once and captured by every listener below, so all events reach the same
        // presenter.
        val presenter = component.getPresenter()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            titleView = TextView(context).also { addView(it) }
            ratingView = RatingBar(context).apply {
                numStars = MAX_STARS
                stepSize = 1f
                // Only user changes are forwarded, so showRating setting the bar does not echo
                // back. With stepSize 1 the rating is whole, so 4.0 becomes 4 with nothing lost.
                setOnRatingBarChangeListener { _, rating, fromUser ->
                    if (fromUser) presenter.onRatingChanged(rating.toInt())
                }
            }.also { addView(it) }
            textView = EditText(context).apply {
                setHint(R.string.review_creator_hint)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    // A null editable is sent as an empty string.
                    override fun afterTextChanged(s: Editable?) = presenter.onTextChanged(s?.toString().orEmpty())
                })
            }.also { addView(it) }
            addView(Button(context).apply {
                setText(R.string.review_creator_send)
                setOnClickListener { presenter.onSendClick() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        component.getPresenter().attachView(this)
        component.getPresenter().attachRouter(component.getRouter())
    }

    /**
     * The router is detached before the view, the reverse of attach order. The widget fields are
     * cleared so that show calls arriving after this do nothing.
     */
    override fun onDestroyView() {
        component.getPresenter().detachRouter()
        component.getPresenter().detachView()
        titleView = null
        ratingView = null
        textView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        component.getPresenter().onDestroy()
        super.onDestroy()
    }

    override fun showTitle(title: String) {
        titleView?.text = title
    }

    override fun showRating(rating: Int) {
        ratingView?.rating = rating.toFloat()
    }

    /**
     * setText fires the text watcher, so the presenter also receives this text through
     * onTextChanged.
     */
    override fun showText(text: String) {
        textView?.setText(text)
    }

    /**
     * requireContext throws if the fragment is no longer attached.
     */
    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val PARAMS = "ADD_REVIEW_PARAMS"
        private const val CONTAINER_ID = "ADD_REVIEW_CONTAINER_ID"
        private const val MAX_STARS = 5

        /** Экран создания отзыва [params] в контейнере [containerId]. */
        fun newInstance(params: AddReviewParams, containerId: Int): Fragment = AddReviewFragment().apply {
            // These keys are the ones that onCreate and params read back.
            arguments = Bundle().apply {
                putParcelable(PARAMS, params)
                putInt(CONTAINER_ID, containerId)
            }
        }
    }
}
