package ru.gardetra.sbis.common.util.statemachine

/**
 * Событие перехода [SessionStateMachine] в новое состояние.
 */
interface SessionStateEvent
