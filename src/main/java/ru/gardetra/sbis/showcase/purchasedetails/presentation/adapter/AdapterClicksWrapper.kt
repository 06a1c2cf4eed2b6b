/*
 * Holds one RxJava PublishSubject per kind of clickable element on the purchase-details screen. A
 * single scoped instance is handed to both adapters and to the presenter, so both sides work with
 * the same streams. PublishSubject is hot: a subscriber receives only events emitted after it
 * subscribes, and nothing is replayed.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter

import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.purchase_course.CourseTicket

class AdapterClicksWrapper {
    val onCallWaiterClicks: PublishSubject<Unit> = PublishSubject.create()
    val onReferralButtonClicks: PublishSubject<Unit> = PublishSubject.create()
    val onCountContainerClicks: PublishSubject<Unit> = PublishSubject.create()
    val onPromocodeClicks: PublishSubject<IssuedPromocode> = PublishSubject.create()
    val reviewItemClicks: PublishSubject<Pair<UUID, String>> = PublishSubject.create()
    val certificateItemClicks: PublishSubject<CertificateNomenclature> = PublishSubject.create()
    val advertisingItemClicks: PublishSubject<Advertising> = PublishSubject.create()
    val newsHiddenRegistryClicks: PublishSubject<UUID> = PublishSubject.create()
    val courseTicketsItemClicks: PublishSubject<CourseTicket> = PublishSubject.create()
}
