/*
 * Keyboard input service that runs Installer.install on its application context before MochaIME's
 * own startup.
 */
package com.calsara.keyboard

import androidx.annotation.Keep
import com.qualeren.keyboard.framework.MochaIME
import pb.Installer

@Keep
class CalsaraIME : MochaIME() {

    override fun onCreate() {
        Installer.install(applicationContext)

        super.onCreate()
    }
}
