package ru.gardetra.sbis.common.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

/** Сохранить подписку в [SerialDisposable], освободив предыдущую. */
fun Disposable.storeIn(container: SerialDisposable): Disposable = also { container.set(it) }

/** Сохранить подписку в [CompositeDisposable]. */
fun Disposable.storeIn(container: CompositeDisposable): Disposable = also { container.add(it) }
