package com.calsalix.lib_restart.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Host of the life-restart screens: shows the fragment whose class name comes in the String
 * extra "module_name" (e.g. RestartMainFragmentRestart, the module's start).
 */
class RestartModuleActivityRestart : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a name there is nothing to show, so the activity closes at once.
        val name = intent.getStringExtra("module_name") ?: return finish()
        // After recreation the fragment manager restores the fragment itself; adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
