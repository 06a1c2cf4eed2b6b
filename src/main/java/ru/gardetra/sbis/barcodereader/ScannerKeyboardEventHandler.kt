package ru.gardetra.sbis.barcodereader

import android.app.Dialog
import android.view.KeyCharacterMap
import android.view.KeyEvent
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature

/**
 * Обработчик аппаратного сканера-клавиатуры в окне [dialog].
 *
 * Сканер набирает символы кода быстрой серией и завершает её клавишей ENTER: такая серия
 * поглощается и уходит кодом в [onBarcode]. Серия, прерванная паузой дольше [MAX_KEY_INTERVAL_MS]
 * или другой клавишей, - ввод человека: её нажатия возвращаются окну в том же порядке.
 */
internal class ScannerKeyboardEventHandler(
    private val dialog: Dialog,
    private val onBarcode: (String) -> Unit
) : BarcodeFeature.ScannerKeyEventHandler {

    /** Поглощённые нажатия текущей серии (копии: система переиспользует события). */
    private val pending = ArrayList<KeyEvent>()

    /** Символы текущей серии. */
    private val code = StringBuilder()

    /** Время последнего нажатия серии. */
    private var lastEventTime = 0L

    /** Клавиша ENTER, завершившая код: её отпускание тоже поглощается. */
    private var consumedEnter: Int? = null

    /** Серия без продолжения - ввод человека: нажатия уходят окну. */
    private val flushIfIdle = Runnable { replayPending() }

    override fun setKeyEvent(event: KeyEvent?): Boolean {
        if (event == null || !dialog.isShowing) return false
        if (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return onEnter(event)
        }
        if (pending.isNotEmpty() && event.eventTime - lastEventTime > MAX_KEY_INTERVAL_MS) replayPending()
        return when {
            event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 && codeChar(event) != 0 -> {
                code.appendCodePoint(codeChar(event))
                take(event)
            }
            event.action == KeyEvent.ACTION_UP && pending.any { it.isDownOf(event.keyCode) } -> take(event)
            KeyEvent.isModifierKey(event.keyCode) && event.repeatCount == 0 -> take(event)
            else -> {
                replayPending()
                false
            }
        }
    }

    private fun onEnter(event: KeyEvent): Boolean = when (event.action) {
        KeyEvent.ACTION_DOWN -> {
            val isScan = code.isNotEmpty() && event.eventTime - lastEventTime <= MAX_KEY_INTERVAL_MS
            if (isScan) {
                val barcode = code.toString()
                clear()
                consumedEnter = event.keyCode
                onBarcode(barcode)
            } else {
                replayPending()
            }
            isScan
        }
        KeyEvent.ACTION_UP -> (consumedEnter == event.keyCode).also { if (it) consumedEnter = null }
        else -> false
    }

    private fun take(event: KeyEvent): Boolean {
        pending += KeyEvent(event)
        lastEventTime = event.eventTime
        dialog.window?.decorView?.apply {
            removeCallbacks(flushIfIdle)
            postDelayed(flushIfIdle, IDLE_FLUSH_MS)
        }
        return true
    }

    /** Нажатия серии, оказавшейся не кодом, передаются окну, минуя этот обработчик. */
    private fun replayPending() {
        if (pending.isEmpty()) return
        val events = pending.toList()
        clear()
        events.forEach(dialog::dispatchKeyEvent)
    }

    private fun clear() {
        pending.clear()
        code.setLength(0)
        dialog.window?.decorView?.removeCallbacks(flushIfIdle)
    }

    private fun KeyEvent.isDownOf(key: Int) = action == KeyEvent.ACTION_DOWN && keyCode == key

    private companion object {
        /** Наибольшая пауза между нажатиями сканера; человек набирает медленнее. */
        const val MAX_KEY_INTERVAL_MS = 60L

        /** Через сколько после последнего нажатия серия без ENTER возвращается окну. */
        const val IDLE_FLUSH_MS = 2 * MAX_KEY_INTERVAL_MS

        /** Печатный символ нажатия без сочетаний клавиш (кроме Shift); 0 - не символ кода. */
        fun codeChar(event: KeyEvent): Int {
            if (!event.hasNoModifiers() && !event.hasModifiers(KeyEvent.META_SHIFT_ON)) return 0
            val char = event.getUnicodeChar(event.metaState)
            val isPrintable = char != 0 && (char and KeyCharacterMap.COMBINING_ACCENT) == 0 && !Character.isISOControl(char)
            return if (isPrintable) char else 0
        }
    }
}
