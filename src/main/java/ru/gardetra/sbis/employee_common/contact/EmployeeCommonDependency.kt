package ru.gardetra.sbis.employee_common.contact

/**
 * Зависимости общего модуля сотрудников от других модулей; передаются при создании синглтон-компонента.
 */
interface EmployeeCommonDependency
