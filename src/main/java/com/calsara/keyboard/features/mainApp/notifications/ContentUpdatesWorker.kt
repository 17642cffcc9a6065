/*
 * Background job that looks for newly published sticker packs and downloadable keyboard themes and
 * posts at most one notification about them per run. Each run injects its dependencies and syncs
 * the vibes component. For a logged-in, activated user it then compares the current pack and theme
 * ids with the sets saved in shared preferences, overwrites those sets, and picks a notification
 * by which sets gained ids. The first qualifying run only records this baseline, so content
 * already present at that point is never announced.
 */
package com.calsara.keyboard.features.mainApp.notifications

import android.content.Context
import android.graphics.Bitmap

import androidx.work.Worker
import androidx.work.WorkerParameters

import td.ActivationExtensions

import com.bumptech.glide.Glide
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.redraw.keyboard.theme.newkeyboard2018.R

import app.tooltip.KeyboardComponent

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import tabs.TabType as MainAppToolbar
import navigation.StickerPackParams as StickerPackArgs
import navigation.PrimaryTab as ThemeArgs
import navigation.ThemesParams as ThemesScreenArgs

import notifications.NotificationData
import notifications.NotificationSender

import packs.PacksLoader

import app.themes2.KeyboardThemesRepository

import vibes.VibesExtensions

class ContentUpdatesWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var notificationSender: NotificationSender

    @Inject
    lateinit var activationExtensions: ActivationExtensions

    @Inject
    lateinit var keyboardThemesRepo: KeyboardThemesRepository

    /**
     * Inside this initializer, context means the constructor parameter, not the injected field,
     * which is still unset because injection happens later in doWork.
     */
    private val syncPreferences = context.getSharedPreferences(SYNC_TRIGGERS, Context.MODE_PRIVATE)

    override fun doWork(): Result {
        // Must come before any injected field is read, since lateinit fields throw until they are
        // set.
        KeyboardComponent.component.injectContentUpdatesWorker(this)
        if (!VibesExtensions.isInitialized) {
            throw RuntimeException("VibesExtensions must be initialized first")
        }
        VibesExtensions.component.sync()

        val activationStatus = activationExtensions.activationStatus
        // For any other user the run reports success without touching the stored ids.
        if (activationStatus.isLoggedIn && activationStatus.isActivated) {
            val checkedInitialContent = syncPreferences.getBoolean(CHECKED_INITIAL_CONTENT, false)

            // runBlocking holds the worker thread until the packs load, which is acceptable
            // because doWork already runs off the main thread.
            val masteredPacks = runBlocking { PacksLoader().load() }
            val removedPacks = masteredPacks.map { it.id }.toSet()
            // A missing key yields the empty default, so on the first run every current id counts
            // as new, but the checkedInitialContent flag suppresses any notification.
            val storedPackIds = syncPreferences.getStringSet(PACK_IDS, emptySet())!!
            // Example: stored {a, b} and current {b, c} give {c}; removed ids such as a are
            // ignored.
            val newlyAddedPacks = removedPacks - storedPackIds
            // The stored set is replaced before any notification is chosen, so a failure later in
            // this run will not announce the same ids again.
            syncPreferences
                .edit()
                .putStringSet(PACK_IDS, removedPacks)
                .apply()

            val themes = keyboardThemesRepo.loadDownloadableThemes()
            val removedThemes = themes.map { it.themeId }.toSet()
            val storedThemeIds = syncPreferences.getStringSet(THEME_IDS, emptySet())!!
            val newlyAddedThemes = removedThemes - storedThemeIds
            syncPreferences
                .edit()
                .putStringSet(THEME_IDS, removedThemes)
                .apply()

            // Runs only once a baseline exists from an earlier run.
            if (checkedInitialContent) {
                when {
                    // When both kinds are new, one generic notification opens Home; every branch
                    // passes id 2.
                    newlyAddedPacks.isNotEmpty() && newlyAddedThemes.isNotEmpty() -> {
                        val name = context.getString(R.string.mocha_keyboard_name)
                        notificationSender.showExpensive(
                            NotificationData(
                                title = context.getString(R.string.main_app_notifications_content, name),
                                intent = MainAppActivity
                                    .createIntent(context, MainAppToolbar.Home, null),
                                id = 2
                            )
                        )
                    }
                    newlyAddedPacks.isNotEmpty() -> {
                        // Both sets keep insertion order, so this is the first new id in the order
                        // the loader returned the packs.
                        val newlyAddedPackId = newlyAddedPacks.first()
                        val pack = masteredPacks.firstOrNull { it.id == newlyAddedPackId }
                        if (pack != null) {
                            val id = pack.id
                            val name = pack.name
                            val artwork = loadFeaturedImage(pack.featuredImageUrl)

                            notificationSender.showExpensive(
                                NotificationData(
                                    title = context.getString(R.string.main_app_notifications_sticker_pack_title, name),
                                    text = context.getString(R.string.main_app_notifications_sticker_pack_content),
                                    image = artwork,
                                    intent = MainAppActivity
                                        .createIntent(context, MainAppToolbar.Stickers, StickerPackArgs(id)),
                                    id = 2
                                )
                            )
                        }
                    }
                    newlyAddedThemes.isNotEmpty() -> {
                        // Only one theme is announced even when several are new, as for packs.
                        val theme = themes.first { it.themeId == newlyAddedThemes.first() }
                        val themeId = theme.themeId
                        val artwork = loadFeaturedImage(theme.previewImage)
                        val name = theme.name

                        notificationSender.showExpensive(
                            NotificationData(
                                title = context.getString(R.string.main_app_notifications_theme, name),
                                image = artwork,
                                intent = MainAppActivity
                                    .createIntent(context, MainAppToolbar.Themes, ThemesScreenArgs(ThemeArgs(themeId))),
                                id = 2
                            )
                        )
                    }
                }
            }

            // Set after the first qualifying run, which makes the next run compare against the ids
            // saved above.
            if (!checkedInitialContent) {
                syncPreferences.edit().putBoolean(CHECKED_INITIAL_CONTENT, true).apply()
            }

            return Result.success()
        }

        return Result.success()
    }

    /**
     * Blocks on the Glide future until the bitmap is decoded; a null url returns null, and a
     * failed load makes get() throw out of doWork.
     */
    fun loadFeaturedImage(url: String?): Bitmap? {
        @Suppress("BlockingMethodInNonBlockingContext")
        return url
            ?.let { Glide.with(context).asBitmap().load(url).submit().get() }
    }

    private companion object {
        private val TAG = ContentUpdatesWorker::class.simpleName

        private const val SYNC_TRIGGERS = "sync_triggers"
        private const val CHECKED_INITIAL_CONTENT = "checked_initial_content"
        private const val PACK_IDS = "pack_ids"
        private const val THEME_IDS = "theme_ids"
    }
}
