package ru.gardetra.sbis.message_panel.viewModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.message_panel.R

/**
 * Наблюдаемые данные панели сообщений: текст, подсказка, доступность ввода.
 */
class MessagePanelLiveData {

    /** Текст в поле ввода. */
    val messageText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** Ресурс строки подсказки поля ввода. */
    val hint: BehaviorSubject<Int> = BehaviorSubject.createDefault(R.string.message_panel_hint_enabled)

    /** Доступен ли ввод. */
    val isEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    private val userInput = PublishSubject.create<String>()

    /** Тексты, введённые пользователем (программная установка текста сюда не попадает). */
    val userInputChanges: Observable<String>
        get() = userInput

    /** Пользователь ввёл [text]. */
    fun onUserInput(text: String) {
        messageText.onNext(text)
        userInput.onNext(text)
    }

    /** Программно установить текст. */
    fun setMessageText(text: String) {
        messageText.onNext(text)
    }

    /** Подсказка активной панели, ввод доступен. */
    fun applyEnabledHint() {
        hint.onNext(R.string.message_panel_hint_enabled)
        isEnabled.onNext(true)
    }

    /** Подсказка деактивированной панели, ввод недоступен. */
    fun applyDisabledHint() {
        hint.onNext(R.string.message_panel_hint_disabled)
        isEnabled.onNext(false)
    }
}
