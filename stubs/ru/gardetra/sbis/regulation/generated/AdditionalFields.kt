// Stand-in for the platform regulation service's additional fields record (native, outside this project).
package ru.gardetra.sbis.regulation.generated

/**
 * Дополнительные поля документа: значения по именам полей и имена обязательных полей.
 */
class AdditionalFields(val values: HashMap<String, String>, val required: HashSet<String> = HashSet())
