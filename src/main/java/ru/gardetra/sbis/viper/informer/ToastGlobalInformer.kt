/*
 * Shows informer messages as Android toasts from the given context.
 */
package ru.gardetra.sbis.viper.informer

import android.content.Context
import android.widget.Toast

/**
 * Глобальный информер на всплывающих сообщениях: акцентные показываются дольше.
 */
class ToastGlobalInformer(private val context: Context) : GlobalInformerInterface {

    override fun showGlobalInformer(data: InformerData) {
        // Only ACCENT messages get the long duration; DEFAULT and SUCCESS stay short.
        val duration = if (data.type == InformerType.ACCENT) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        Toast.makeText(context, data.message, duration).show()
    }
}
