/*
 * Holds the screen's package list and turns shakes into log deliveries. The constructor subscribes
 * to the interactor's package stream and copies each list into the packages BehaviorSubject, so a
 * view that subscribes later gets the latest list at once. The screen switches shake listening
 * through listenShakes, and both subscriptions end in onCleared.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor

/**
 * Вьюмодель экрана пакетов журналов: список пакетов; встряхивание телефона отправляет журналы.
 */
class LogPackageViewModel(
    private val shakes: Observable<Unit>,
    private val deliveryInteractor: LogDeliveryInteractor,
    packageInteractor: LogPackageInteractor,
    private val router: LogPackageRouter
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val shakeSubscription = SerialDisposable()

    /** Пакеты журналов. */
    val packages: BehaviorSubject<List<File>> = BehaviorSubject.createDefault(emptyList())

    init {
        // observePackages starts with the current listing, so packages is filled right after
        // construction, not only after the next change.
        disposables.add(packageInteractor.observePackages().subscribe(packages::onNext))
        // Adding the SerialDisposable lets onCleared also stop a shake subscription that is still
        // active.
        disposables.add(shakeSubscription)
    }

    /** Слушать встряхивания ([listen]) или отпустить датчик: экран слушает их, только пока он на виду. */
    fun listenShakes(listen: Boolean) {
        // SerialDisposable.set disposes the previous subscription, so two calls with true keep one
        // listener, and false (null) unregisters the sensor.
        shakeSubscription.set(if (listen) shakes.subscribe { sendLogs(SHAKE_COMMENT) } else null)
    }

    /** Отправить журналы. */
    fun sendLogs(comment: String) = deliveryInteractor.sendLogs(comment)

    /** Открыть пакет. */
    fun openPackage(file: File) = router.openPackage(file)

    override fun onCleared() {
        disposables.dispose()
    }

    private companion object {
        const val SHAKE_COMMENT = "shake"
    }
}
