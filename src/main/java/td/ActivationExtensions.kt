package td

import activation.ActivationData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.qualeren.keyboard.framework.activation.internal.ActivationActivity
import ime.MochaIMEHolder

/**
 * Activation of the keyboard (enabled and chosen as the input method) and the way into the
 * activation screens; an object because callers use it both as a singleton value and statically.
 */
object ActivationExtensions {

    /** Set by whoever starts activation with a callback for its end; read by the activation flow. */
    @JvmField
    var activationData: ActivationData? = null

    /** How long each activation slide shows before the next follows (3 s); no timer while it is null. */
    @JvmField
    var delay: extensions.ActivationDelay? = extensions.ActivationDelay(3000)

    /** Whether this app's keyboard is enabled and whether it is the chosen input method. */
    class KeyboardStatus(private val context: Context) {

        fun isKeyboardEnabled(): Boolean {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return manager.enabledInputMethodList.any { it.packageName == context.packageName }
        }

        fun isKeyboardSelected(): Boolean {
            val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            return id != null && ComponentName.unflattenFromString(id)?.packageName == context.packageName
        }

        fun isActivated(): Boolean = isKeyboardEnabled() && isKeyboardSelected()
    }

    /** The keyboard's activation as the new-content worker reads it: enabled, and enabled and chosen. */
    class ActivationStatus(val isLoggedIn: Boolean, val isActivated: Boolean)

    val activationStatus: ActivationStatus
        get() = keyboardStatus().let { ActivationStatus(it.isKeyboardEnabled(), it.isActivated()) }

    /** The application context that pb.Installer holds; before it runs (EntryActivity reads the state first), the process's application. */
    private fun context(): Context = MochaIMEHolder.context
        ?: checkNotNull(Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?) { "no application yet" }

    @JvmStatic
    fun keyboardStatus(): KeyboardStatus = KeyboardStatus(context())

    @JvmStatic
    fun activation(): KeyboardStatus = keyboardStatus()

    @JvmStatic
    fun state(): KeyboardStatus = keyboardStatus()

    /** The first screen of activation. */
    @JvmStatic
    fun activityClass(): Class<*> = ActivationActivity::class.java

    @JvmStatic
    fun getTargetClass(): Class<*> = activityClass()

    @JvmStatic
    fun showActivation() {
        val context = context()
        context.startActivity(Intent(context, activityClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun startActivation() = showActivation()
}
