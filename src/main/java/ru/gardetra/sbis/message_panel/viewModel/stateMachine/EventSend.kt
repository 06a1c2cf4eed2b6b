package ru.gardetra.sbis.message_panel.viewModel.stateMachine

/** Пользователь нажал "отправить". */
object EventSend
