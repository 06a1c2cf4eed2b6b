package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
Тип биометрии, установленной на устройстве.
 */
@Suppress("PublicApiImplicitType")
enum class BiometricType {
    /** Face ID. */
    FACE_ID,
    /** Fingerprint. */
    FINGER,
    /** Узнавание по PIN коду. */
    PIN,
    /** Нет данных. */
    NONE
}
