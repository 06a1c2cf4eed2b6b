package ru.evlaria.user_payment.web.presentation

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.web.PaymentPlugin
import ru.evlaria.user_payment.web.di.PaymentComponent

/**
 * Экран онлайн-оплаты: страница оплаты по ссылке в веб-вью. Когда страница уходит на адрес возврата
 * [PaymentFragmentProvider.RETURN_URL], оплата закончена ("status=success" - оплачено); уход с экрана
 * назад - оплата не прошла. Итог получает зависимость графа экрана, и экран закрывается.
 */
class PaymentFragment : Fragment() {

    /** Граф экрана; есть, пока есть его вид. */
    var component: PaymentComponent? = null
        private set

    private var isFinished = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = onPageUrl(request.url)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val resultKey = args.getString(RESULT_KEY)!!
        // Экран закрывается, и итог оплаты уходит результатом активности: получатель может закрыть и свои экраны
        component = PaymentPlugin.createComponent(id) { isPaid ->
            val activity = requireActivity()
            parentFragmentManager.popBackStack()
            activity.supportFragmentManager.setFragmentResult(resultKey, bundleOf(PaymentFragmentProvider.RESULT_PAID to isPaid))
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finish(isPaid = false)
        })
        val webState = savedInstanceState?.getBundle(WEB_STATE)
        if (webState == null || (view as WebView).restoreState(webState) == null) (view as WebView).loadUrl(args.getString(PAYMENT_LINK)!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (view as? WebView)?.let { webView -> outState.putBundle(WEB_STATE, Bundle().also { webView.saveState(it) }) }
    }

    /** Страница перешла по адресу [url]: адрес возврата заканчивает оплату, прочие адреса открывает веб-вью. */
    fun onPageUrl(url: Uri): Boolean {
        if (!url.toString().startsWith(PaymentFragmentProvider.RETURN_URL)) return false
        finish(isPaid = url.getQueryParameter(STATUS) == STATUS_SUCCESS)
        return true
    }

    private fun finish(isPaid: Boolean) {
        if (isFinished) return
        isFinished = true
        component?.getDependency()?.onPaymentFinished(isPaid)
    }

    override fun onDestroyView() {
        component = null
        super.onDestroyView()
    }

    companion object {
        private const val PAYMENT_LINK = "PAYMENT_LINK"
        private const val WEB_STATE = "WEB_STATE"
        private const val RESULT_KEY = "PAYMENT_RESULT_KEY"
        private const val STATUS = "status"
        private const val STATUS_SUCCESS = "success"

        /** Экран оплаты по ссылке [paymentLink] с ключом результата [resultKey]. */
        fun newInstance(paymentLink: String, resultKey: String): Fragment =
            PaymentFragment().apply { arguments = bundleOf(PAYMENT_LINK to paymentLink, RESULT_KEY to resultKey) }
    }
}
