/*
 * Holds one keyboard theme read from JSON: a required integer `order` plus optional string values
 * for toolbar, key, status, background and text colors, a toolbar logo and portrait and landscape
 * wallpapers, all kept as raw strings.
 */
package com.qualeren.keyboard.framework.kbconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyboardConfigTheme(
    @Json(name = "order") val order: Int,
    @Json(name = "kb1_toolbar_items_color") val kb1_toolbar_items_color: String?,
    @Json(name = "kb2_toolbar_active_item_color") val kb2_toolbar_active_item_color: String?,
    @Json(name = "kb3_toolbar_bg_color") val kb3_toolbar_bg_color: String?,
    @Json(name = "kb4_main_elements_color") val kb4_main_elements_color: String?,

    @Json(name = "kb5_secondary_elements_color") val kb5_secondary_elements_color: String?,
    @Json(name = "kb6_misc_elements_color") val kb6_misc_elements_color: String?,

    @Json(name = "kb7_keyborders_bg_color") val kb7_keyborders_bg_color: String?,
    @Json(name = "kb8_keyborders_text_color") val kb8_keyborders_text_color: String?,
    @Json(name = "kb9_no_keyborders_text_color") val kb9_no_keyborders_text_color: String?,

    @Json(name = "kb10_neutral_status_color") val kb10_neutral_status_color: String?,
    @Json(name = "kb11_good_status_color") val kb11_good_status_color: String?,
    @Json(name = "kb12_warning_status_color") val kb12_warning_status_color: String?,
    @Json(name = "kb13_bad_status_color") val kb13_bad_status_color: String?,

    @Json(name = "kb14_main_color_foreground_color") val kb14_main_color_foreground_color: String?,
    @Json(name = "kb15_keyboard_background_color") val kb15_keyboard_background_color: String?,
    @Json(name = "kb16_keyboard_cards_color") val kb16_keyboard_cards_color: String?,
    @Json(name = "kb17_abc_items_color") val kb17_abc_items_color: String?,
    @Json(name = "kb18_abc_bar_background_color") val kb18_abc_bar_background_color: String?,
    @Json(name = "kb19_keyboard_text_color") val kb19_keyboard_text_color: String?,

    @Json(name = "kb_toolbar_items_logo") val kb_toolbar_items_logo: String?,

    @Json(name = "kb_wallpaper_portrait") val kb_wallpaper_portrait: String?,
    @Json(name = "kb_wallpaper_landscape") val kb_wallpaper_landscape: String?
)
