package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат чтения сообщения: само сообщение (нет, если не найдено) и статус команды.
 */
class MessageResult(
    var data: Message? = null,
    var status: CommandStatus = CommandStatus()
) {
    override fun toString(): String = "MessageResult{data=$data,status=$status}"
}
