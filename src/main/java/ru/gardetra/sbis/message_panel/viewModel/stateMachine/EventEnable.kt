package ru.gardetra.sbis.message_panel.viewModel.stateMachine

/** Активировать панель. */
object EventEnable
