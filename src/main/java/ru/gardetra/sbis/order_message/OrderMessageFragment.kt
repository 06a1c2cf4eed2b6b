/*
 * Shows the order message as a single TextView whose text comes from the parcelable params that
 * newInstance puts into the arguments.
 */
package ru.gardetra.sbis.order_message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

/**
 * Экран сообщения о заказе.
 */
class OrderMessageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // Missing params give null text and an empty view, but requireArguments still throws
            // when there is no arguments bundle.
            text = BundleCompat.getParcelable(requireArguments(), PARAMS_KEY, OrderMessageParams::class.java)?.message
        }

    companion object {
        private const val PARAMS_KEY = "ORDER_MESSAGE_PARAMS"

        /** Экран с сообщением из [params]. */
        fun newInstance(params: OrderMessageParams) = OrderMessageFragment().apply {
            // The key must match the one read in onCreateView.
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
