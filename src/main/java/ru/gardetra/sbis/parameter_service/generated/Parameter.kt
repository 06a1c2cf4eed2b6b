package ru.gardetra.sbis.parameter_service.generated

/** Этот класс описывает параметр, координаты и значение. */
class Parameter(
        /** Координаты параметра.  */
        var scope: Scope,
        /** Ключ параметра.  */
        var key: String,
        /** Значение параметра.  */
        var value: String
) {
    /**
     * The fields start with a new Scope and empty key and value, for callers that fill them in
     * later.
     */
    constructor() : this(Scope(), "", "")

    override fun toString(): String {
        return ("Parameter{"
                + "scope=" + scope +
                "," + "key=" + key +
                "," + "value=" + value +
                "}")
    }

}
