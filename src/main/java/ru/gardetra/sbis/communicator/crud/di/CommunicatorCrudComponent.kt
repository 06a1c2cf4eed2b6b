package ru.gardetra.sbis.communicator.crud.di

/**
 * Компонент CRUD коммуникатора; строится поверх общего компонента коммуникатора.
 */
interface CommunicatorCrudComponent
