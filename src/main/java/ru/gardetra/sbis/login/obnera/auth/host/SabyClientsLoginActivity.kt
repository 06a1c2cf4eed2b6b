package ru.gardetra.sbis.login.obnera.auth.host

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity экрана входа: контейнер, в который модуль входа кладёт свой экран.
 */
class SabyClientsLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = View.generateViewId() })
    }
}
