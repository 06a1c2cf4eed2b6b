package ru.gardetra.sbis.message_panel.viewModel.stateMachine

/** Пользователь изменил текст. */
object EventUserInput
