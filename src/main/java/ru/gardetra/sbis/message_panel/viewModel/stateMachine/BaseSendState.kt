/*
 * Shared base for message-panel states that allow sending. Whenever the state is set, it applies
 * the enabled hint to liveData. Each panel event is turned into a matching state event and passed
 * to fire. Subclass init blocks run after this one, so their handlers are registered after these.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Состояние с отправкой сообщения.
 *
 * @param viewModel вьюмодель для управления данными
 */
@Deprecated("https://docs.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b")
open class BaseSendState<MESSAGE_RESULT : CommonSendingResult, MESSAGE_SENT_RESULT : CommonSentResult, DRAFT_RESULT : Any>(viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>) :
    BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    init {
        addOnSetAction {
            liveData.applyEnabledHint()
        }

        //Отправка сообщения
        event<EventSend> {
            fire(SendingSimpleMessageEvent())
        }

        //Ответ
        event<EventReplay> {
            // Reply, edit and quote pass the whole event on, while the send handler ignores its
            // event and fires a fresh SendingSimpleMessageEvent.
            fire(ReplayingStateEvent(it))
        }

        //Деактивация
        event<EventDisable> {
            fire(DisabledStateEvent())
        }

        //Редактирование
        event<EventEdit> {
            fire(EditingStateEvent(it))
        }

        //Цитирование
        event<EventQuote> {
            fire(QuotingStateEvent(it))
        }

        //Отправка медиа сообщения
        event<EventSendMediaMessage> {
            // Only the attachment and metaData fields are carried over into the new event.
            fire(SendingMediaMessageEvent(it.attachment, it.metaData))
        }

        event<EventShare> {
            fire(SharingStateEvent(it.content))
        }
    }
}
