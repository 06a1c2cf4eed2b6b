package ru.gardetra.sbis.showcase.review_creator.di

/**
 * Доменные команды, которые создание отзыва получает от приложения.
 */
interface DomainCommandProvider
