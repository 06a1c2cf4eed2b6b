/*
 * Wraps the presenter's handleThemeCallbackParams as a one-argument function bound to a given
 * presenter, so it can be stored in themeCallbackParamsHandler and called with a params map;
 * handleCallbackParams calls it when the map has the theme-changed event.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import java.util.HashMap
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Ссылка на функцию [BaseConversationMessagesPresenter.handleThemeCallbackParams],
 * привязанная к экземпляру [BaseConversationMessagesPresenter].
 */
internal class ThemeCallbackParamsHandler(receiver: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>) :
    FunctionReferenceImpl(
        1,
        receiver,
        BaseConversationMessagesPresenter::class.java,
        "handleThemeCallbackParams",
        "handleThemeCallbackParams(Ljava/util/HashMap;)V",
        0
    ),
    (HashMap<String, String>) -> Any? {

    /**
     * Casts boundReceiver (the presenter passed to the constructor) back to the presenter and
     * forwards the map. The result is Unit, which satisfies the declared Any? return type.
     */
    override fun invoke(map: HashMap<String, String>) {
        (boundReceiver as BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>).handleThemeCallbackParams(map)
    }
}
