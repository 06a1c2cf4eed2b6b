/*
 * Provides the event subjects and the mapper of the employee singleton component. Each binding is
 * @Singleton, so one component shares a single instance with all of its consumers.
 */
package ru.gardetra.sbis.employee_common.di

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.employee_common.data.EmployeeId
import ru.gardetra.sbis.employee_common.data.PersonPermissionResult
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent

/**
 * Модуль синглтон-компонента сотрудников: шины событий карточки сотрудника.
 * События контактов - только новые; сведения о карточке - с последним значением для новых подписчиков.
 */
@Module
class EmployeeCommonSingletonModule {

    /**
     * toSerialized() serializes onNext calls, so several threads may push events into one subject.
     */
    @Provides
    @Singleton
    fun provideContactEventsSubject(): Subject<ContactChangedEvent> =
        PublishSubject.create<ContactChangedEvent>().toSerialized()

    /**
     * With no initial value, a subscriber gets nothing until the first onNext, and after that gets
     * the latest value.
     */
    @Provides
    @Singleton
    fun providePersonCardPermissionSubject(): Subject<PersonPermissionResult> =
        BehaviorSubject.create<PersonPermissionResult>().toSerialized()

    @Provides
    @Singleton
    fun providePersonFullNameAndPhotoSubject(): Subject<Pair<String, String>> =
        BehaviorSubject.create<Pair<String, String>>().toSerialized()

    @Provides
    @Singleton
    fun providePersonIdSubject(): Subject<EmployeeId> = BehaviorSubject.create<EmployeeId>().toSerialized()

    /**
     * Created with false, so each new subscriber gets false at once until another value is pushed.
     */
    @Provides
    @Singleton
    fun provideBadgesIsExistSubject(): Subject<Boolean> = BehaviorSubject.createDefault(false).toSerialized()

    @Provides
    @Singleton
    fun provideBaseItemMapper(): BaseItemMapper = BaseItemMapper()
}
