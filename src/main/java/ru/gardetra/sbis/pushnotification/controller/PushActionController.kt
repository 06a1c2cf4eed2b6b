package ru.gardetra.sbis.pushnotification.controller

/**
 * Контроллер пушей-действий: выполняет работу без показа уведомления (обновление данных, счётчиков).
 */
interface PushActionController : PushController
