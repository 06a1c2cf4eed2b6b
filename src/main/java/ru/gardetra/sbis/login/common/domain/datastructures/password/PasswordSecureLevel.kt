package ru.gardetra.sbis.login.common.domain.datastructures.password

import ru.gardetra.sbis.design.R

/**
 * Степень надежности пароля.
 */
enum class PasswordSecureLevel {
    /** Поле не заполнено. */
    EMPTY {
        override val securityTextResId = ru.gardetra.sbis.login.common.R.string.auth_common_empty_field_error_v2

        // The same error color marks EMPTY, LOW and HIDDEN.
        override val securityColorRes = R.color.text_color_error

        // EMPTY and HIDDEN both have a count of zero, so the progress line has no filled
        // characters.
        override val securityCount = 0
    },

    /** Имеем дело с простйшим паролем, без заглавных букв, цифр, специальных символов. */
    LOW {
        override val securityTextResId = ru.gardetra.sbis.login.common.R.string.auth_common_low_password_security

        override val securityColorRes = R.color.text_color_error

        // Counts rise by two per level: LOW 2, AVERAGE 4, HIGH 6.
        override val securityCount = 2
    },

    /** Пароль можно принять, в нём есть как заглавные и строчные символы, так и цифры. */
    AVERAGE {
        override val securityTextResId = ru.gardetra.sbis.login.common.R.string.auth_common_medium_password_security

        override val securityColorRes = R.color.text_color_attention

        override val securityCount = 4
    },

    /** Надежный пароль, как и в случае со [AVERAGE] имеет и цифры, и заглавные и строчные символы и
     * присутсвуют специальные знаки. */
    HIGH {
        override val securityTextResId = ru.gardetra.sbis.login.common.R.string.auth_common_high_password_security

        override val securityColorRes = R.color.text_color_success

        override val securityCount = 6
    },

    /**
     * HIDDEN has count 0 like EMPTY and is not treated as a valid status by isValidStatus.
     */
    HIDDEN {
        override val securityTextResId = ru.gardetra.sbis.login.common.R.string.auth_common_empty_string

        override val securityColorRes = R.color.text_color_error

        override val securityCount = 0
    };

    /**
     * Информация о надёжности пароля.
     */
    abstract val securityTextResId: Int

    /** Цвет текста информации о надежности пароля. */
    abstract val securityColorRes: Int

    /** Количество символов в строке с прогрессом надёности. */
    abstract val securityCount: Int

    /**
     * @return true, если пароль пригоден к использованию, иначе false
     */
    fun isValidStatus(): Boolean =
        this == AVERAGE || this == HIGH
}
