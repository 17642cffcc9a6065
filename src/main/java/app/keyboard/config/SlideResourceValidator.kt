package app.keyboard.config

import android.content.Context
import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Validates that all resources referenced in slides actually exist in the app's resources. */
internal class SlideResourceValidator(
  private val context: Context,
  private val moshi: Moshi,
  private val ioDispatcher: CoroutineDispatcher,
) {

  /**
   * Reading the asset blocks, so both the read and the parse run on ioDispatcher. The caller gets
   * the validated config or an exception.
   */
  @OptIn(ExperimentalStdlibApi::class)
  suspend fun loadConfig() = withContext(ioDispatcher) {
    val configJson =
      context.assets.open("keyboard/activation/config.json").bufferedReader().use { it.readText() }

    // A null from fromJson becomes an error, and validateConfig runs only on a parsed config. Its
    // IllegalArgumentException reaches the caller.
    moshi
      .adapter<KeyboardActivationConfig>()
      .fromJson(configJson)
      ?.also(this@SlideResourceValidator::validateConfig)
      ?: error("Failed to parse keyboard activation config")
  }

  /** Validates the given configuration. */
  private fun validateConfig(config: KeyboardActivationConfig) {
    validateSlides(config.slides.orEmpty())
  }

  /** Validates the resources referenced by the given slides. */
  private fun validateSlides(slides: List<KeyboardActivationConfig.Slide>) {
    // Slides are checked in order, and the first missing resource throws, so later slides go
    // unchecked.
    slides.forEach {
      checkResource(it.title, "string", "slides")
      checkResource(it.description, "string", "slides")
      checkResource(it.asset, "drawable", "slides")
    }
  }

  /**
   * Checks whether a resource exists in the app's resources.
   *
   * @param name the resource name to check
   * @param type the type of the resource
   * @param group the group where the resource is defined
   * @throws IllegalArgumentException if the resource doesn't exist
   */
  private fun checkResource(name: String?, type: String, group: String) {
    // A null name is rejected like an unknown one, so every slide needs a title, description and
    // asset.
    name
      ?: throw IllegalArgumentException("Non-existent $type resource referenced in $group")

    val identifier = context.resources.getIdentifier(name, type, context.packageName)
    // getIdentifier returns 0 when no resource of this name and type exists in the app package.
    if (identifier == 0) {
      throw IllegalArgumentException("Non-existent $type resource ($name) is referenced in $group")
    }
  }
}
