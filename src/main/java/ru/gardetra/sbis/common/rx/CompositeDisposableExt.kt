/*
 * Lets `disposables += d` add a subscription to a CompositeDisposable.
 */
package ru.gardetra.sbis.common.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Добавить [disposable] в контейнер: `disposables += ...`. */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
