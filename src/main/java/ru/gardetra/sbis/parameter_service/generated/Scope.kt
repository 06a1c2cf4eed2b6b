package ru.gardetra.sbis.parameter_service.generated

/** Координаты параметра: уровень хранения и идентификатор в нём. */
class Scope(
        /** Уровень хранения (например, пользователь или устройство).  */
        var level: String,
        /** Идентификатор внутри уровня.  */
        var id: String
) {
    /**
     * Empty level and id, for callers that fill them in later.
     */
    constructor() : this("", "")

    override fun toString(): String {
        return ("Scope{"
                + "level=" + level +
                "," + "id=" + id +
                "}")
    }
}
