/*
 * A grab-bag of static helpers and do-nothing interface implementations. The companion builds type
 * objects: createSimpleType picks a member scope and hands off to createSimpleTypeWithScope, and
 * simpleTypeWithDefaults goes through createSimpleTypeWithArguments. It also converts between
 * descriptor strings and type objects in both directions, prefixes signature strings, styles
 * switch drawables, builds theme colour sets, checks rate limits and builds work input data. The
 * instances mostly ignore their input or return fixed values; the main exception is the reflective
 * ViewModel factory. The only shared state is the companion's mutable current reference and the
 * lateinit component.
 */
package app.mocha.support

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.k4_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.Data
import injection.AppComponent
import bm.a0_2
import bm.b1_2
import bm.c0_2
import bm.e1_2
import bm.h0_2
import bm.i0_2
import bm.j0_2
import bm.r1_2
import bm.v0_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme
import com.qualeren.keyboard.framework.vibes.internal.db.VibesDB
import com.qualeren.sdk.Brand
import com.qualeren.sdk.Product
import com.qualeren.sdk.events.internal.data.EventRecord
import com.qualeren.sdk.events.internal.track.EventBucketKey as TrackEvent
import com.qualeren.sdk.internal.framework.data.SyncScope as Campaign
import com.qualeren.sdk.internal.framework.database.AdvertEntity2 as CampaignTrigger
import com.qualeren.sdk.internal.framework.database.SerialExecutor
import com.qualeren.sdk.search.internal.SearchResultItem as ResultSearchItem
import com.qualeren.sdk.search.internal.SearchState as SearchItem
import com.redraw.keyboard.theme.newkeyboard2018.R
import data.DataComponent
import app.settings.ContextComponent
import app.emoji.suggestions.EmojiPanelMode
import db.ContentPanelType
import db.ContentPanelType as KeyboardDependencies
import dl.v_2
import app.emoji.EmojiRepository
import app.emoji.EmojiRepository as EmojiRepositoryImpl
import app.emoji.EmojiSearchDatabaseManager
import app.keyboard2.KeyboardDependencies as VibesComponent
import app.core.model.KeyboardHost as KeyboardComponents
import keyboard.ThemeColorSupplier
import mk.y0_2
import mm.y_2
import app.messages.MessageSender as CodedValue
import app.themes2.DefaultKeyboardTheme as DefaultPalette
import pk.d0_2
import model.ChatMessageType as SocialPlatform
import app.norrovia.ThemeEntity
import app.theme2.BundledKeyboardTheme as ThemeColors

/**
 * Every instance behaves the same, because no instance method reads any state of its own.
 */
open class KeyboardSupport() : Lockable, ViewModelProvider.Factory, b4.b_2, c6.b_2, d6.j_2, e5.c_2, cb.a_2,
    g7.r_2, ia.e_2, hf.b_2, jn.m_2, logging.LoggerApi {

    /**
     * Both arguments are discarded; this delegates straight to the no-argument constructor.
     */
    constructor(firstDependency: k6.a_2, secondDependency: j6.a_2) : this()

    companion object {
        // Nullable, so every reader must handle null.
        @JvmField
        var current: KeyboardSupport? = null

        // Reading this before something assigns it throws UninitializedPropertyAccessException.
        lateinit var component: AppComponent

        // INSTANCE through IDLE are eight separate objects with identical behaviour, so comparing
        // any two of them by reference gives false.
        @JvmField
        val INSTANCE = KeyboardSupport()

        @JvmField
        val EMPTY = KeyboardSupport()

        @JvmField
        val NO_OP = KeyboardSupport()

        @JvmField
        val DEFAULT = KeyboardSupport()

        @JvmField
        val UNSUPPORTED = KeyboardSupport()

        @JvmField
        val DISABLED = KeyboardSupport()

        @JvmField
        val NONE = KeyboardSupport()

        @JvmField
        val IDLE = KeyboardSupport()

        /** The emoji previews' mode, spaced by the emoji dimensions. */
        @JvmField
        val emojiPreview = EmojiPanelMode()

        /** The sticker previews' mode. */
        @JvmField
        val emojiPanel = EmojiPanelMode()

        /** The emoji screen's mode. */
        @JvmField
        val instanceH = emojiPreview

        // Points to the same object as emojiPanel rather than a copy, just as instanceI and
        // unsupportedType share their targets.
        @JvmField
        val stickersType = emojiPanel

        /** The sticker screen's mode. */
        @JvmField
        val instanceI = stickersType

        /** The GIF and sticker panel has no emoji previews. */
        @JvmField
        val unsupportedType = emojiPreview

        // Throws ClassCastException if the item is not a ResultSearchItem or if its result is not
        // a Product.
        @JvmStatic
        fun castToProduct(item: SearchItem): Product {
            return (item as ResultSearchItem).result as Product
        }

        // Joins the name and each signature with a dot; the LinkedHashSet keeps input order and
        // drops duplicates. Example: ("java/lang/String", "length()I") gives
        // {"java/lang/String.length()I"}.
        @JvmStatic
        fun prefixedSignatures(internalName: String, vararg signatures: String): LinkedHashSet<String> {
            val linkedHashSet = LinkedHashSet<String>()
            for (signature in signatures) {
                linkedHashSet.add("$internalName.$signature")
            }
            return linkedHashSet
        }

        @JvmStatic
        fun javaLangSignatures(name: String, vararg variants: String): LinkedHashSet<String> {
            // Example: ("Integer", "intValue()I") gives {"java/lang/Integer.intValue()I"}.
            return prefixedSignatures("java/lang/" + name, *variants)
        }

        @JvmStatic
        fun javaUtilSignatures(name: String, vararg variants: String): LinkedHashSet<String> {
            return prefixedSignatures("java/util/" + name, *variants)
        }

        // Uses fixed arguments kj.r_2.b and a scope from dm.j_2.a labelled "unknown integer
        // literal type", and the result is never marked nullable.
        @JvmStatic
        fun simpleTypeWithDefaults(attributes: v0_2, constructor: pl.l_2): h0_2 {
            return createSimpleTypeWithArguments(
                kj.r_2.b,
                dm.j_2.a(2, true, "unknown integer literal type"),
                attributes,
                constructor,
                false
            )
        }

        // Formats the record's timestamp with TrackEvent.DATE_FORMAT, then passes the campaign id
        // and the user id as the third and fourth arguments, in that order.
        @JvmStatic
        fun createTrackEvent(record: EventRecord, name: String): TrackEvent {
            val format = TrackEvent.DATE_FORMAT.format(record.timestamp.zonedDateTime)
            val payload = record.campaignId
            val metadata = record.userId
            return TrackEvent(name, format, payload, metadata)
        }

        // Each drawable is cast to GradientDrawable, so a null or any other drawable type throws.
        // The passed drawables are resized in place.
        @JvmStatic
        fun applySwitchStyle(
            compat: SwitchCompat,
            drawable: Drawable?,
            drawable1: Drawable?,
            drawable2: Drawable?,
            drawable3: Drawable?
        ) {
            val trackW = compat.resources.getDimensionPixelSize(R.dimen.mocha_stylization_switch_track_width)
            val trackH = compat.resources.getDimensionPixelSize(R.dimen.mocha_stylization_switch_track_height)
            val thumbSize = compat.resources.getDimensionPixelSize(R.dimen.mocha_stylization_switch_thumb_size)
            val thumbOffset = compat.resources.getDimensionPixelSize(R.dimen.mocha_stylization_switch_thumb_offset)

            val trackSelector = StateListDrawable()
            // The checked state must be added before the empty state set. A StateListDrawable uses
            // the first entry that matches, and an empty set matches every state.
            trackSelector.addState(
                intArrayOf(android.R.attr.state_checked),
                (drawable as GradientDrawable).apply { setSize(trackW, trackH) }
            )
            trackSelector.addState(intArrayOf(), (drawable1 as GradientDrawable).apply { setSize(trackW, trackH) })
            compat.setTrackDrawable(trackSelector)

            val thumbSelector = StateListDrawable()
            val checkedLayer = LayerDrawable(arrayOf((drawable2 as GradientDrawable).apply { setSize(thumbSize, thumbSize) }))
            // The checked thumb gets no left inset and offset on its other three sides. The
            // unchecked thumb below mirrors this with offset on the left and none on the right.
            // Example: thumb 20 and offset 4 give a layer 24 wide and 28 tall.
            checkedLayer.setLayerInset(0, 0, thumbOffset, thumbOffset, thumbOffset)
            thumbSelector.addState(intArrayOf(android.R.attr.state_checked), checkedLayer)
            val uncheckedLayer = LayerDrawable(arrayOf((drawable3 as GradientDrawable).apply { setSize(thumbSize, thumbSize) }))
            uncheckedLayer.setLayerInset(0, thumbOffset, thumbOffset, 0, thumbOffset)
            thumbSelector.addState(intArrayOf(), uncheckedLayer)
            compat.setThumbDrawable(thumbSelector)
        }

        // Uses the descriptor's i() as the constructor, with no nullability mark and no refiner.
        @JvmStatic
        fun simpleTypeFromDescriptor(attributes: v0_2, descriptor: mk.g_2, arguments: List<*>): h0_2 {
            return createSimpleType(attributes, descriptor.i(), arguments, false, null)
        }

        // Chooses a member scope from the kind of classifier the constructor returns, then builds
        // the type through createSimpleTypeWithScope.
        @JvmStatic
        fun createSimpleType(
            attributes: v0_2,
            constructor: b1_2,
            arguments: List<*>,
            markedNullable: Boolean,
            kotlinTypeRefiner: cm.h_2?
        ): h0_2 {
            // Without attributes or arguments the classifier's default type can be reused.
            if (attributes.isEmpty() && arguments.isEmpty() && !markedNullable && constructor.l() != null) {
                // constructor.l() is called a second time here; the earlier check showed it is not
                // null.
                val defaultType = constructor.l()!!.o()
                return defaultType
            }
            // The first three branches each handle one kind of classifier. The last branch handles
            // the case where no listed kind matches.
            val classifier = constructor.l()
            val memberScope: ul.m_2
            if (classifier is y0_2) {
                memberScope = classifier.o().W()
            } else if (classifier is mk.g_2) {
                var refiner = kotlinTypeRefiner
                // When no refiner is given, rl.c_2 is called on the classifier and cm.g_2.a is
                // used as the default.
                if (refiner == null) {
                    rl.c_2.i(rl.c_2.j(classifier))
                    refiner = cm.g_2.a
                }
                // With no arguments, a d0_2 classifier may give a refined scope. When that is
                // null, the result falls back to A0(), as it does for any other classifier.
                if (arguments.isEmpty()) {
                    memberScope = if (classifier is d0_2) {
                        classifier.d0(refiner) ?: classifier.A0()
                    } else {
                        classifier.A0()
                    }
                } else {
                    // With arguments, a substitution built from the constructor and arguments
                    // selects the scope. H is tried first and w0 is the fallback.
                    val substitution = e1_2.b.e(constructor, arguments)
                    memberScope = if (classifier is d0_2) {
                        classifier.H(substitution, refiner) ?: classifier.w0(substitution)
                    } else {
                        classifier.w0(substitution)
                    }
                }
            } else if (classifier is pk.g_2) {
                // Builds the scope from dm.j_2.a using the classifier's identifier as its label.
                memberScope = dm.j_2.a(4, true, classifier.name.identifier)
            } else {
                // Only an a0_2 constructor is accepted here; any other constructor ends in an
                // IllegalStateException naming both the classifier and the constructor.
                if (constructor !is a0_2) {
                    throw IllegalStateException("Unsupported classifier: " + classifier + " for constructor: " + constructor)
                }
                memberScope = r9.e_2.u("member scope for intersection type", constructor.b)
            }
            // The final argument, c0_2, captures the same arguments, attributes, constructor and
            // nullability as the main type.
            return createSimpleTypeWithScope(
                attributes,
                constructor,
                arguments,
                markedNullable,
                memberScope,
                c0_2(arguments, attributes, constructor, markedNullable)
            )
        }

        // Builds the core i0_2 and wraps it in j0_2 only when attributes are not empty, so empty
        // attributes give the bare i0_2.
        @JvmStatic
        fun createSimpleTypeWithScope(
            attributes: v0_2,
            constructor: b1_2,
            arguments: List<*>,
            markedNullable: Boolean,
            memberScope: ul.m_2,
            refinedTypeFactory: vj.b_2?
        ): h0_2 {
            val h0Var: h0_2 = i0_2(constructor, arguments, markedNullable, memberScope, refinedTypeFactory)
            return if (!attributes.isEmpty()) j0_2(h0Var, attributes) else h0Var
        }

        @JvmStatic
        fun createSimpleTypeWithArguments(
            arguments: List<*>,
            memberScope: ul.m_2,
            attributes: v0_2,
            constructor: b1_2,
            markedNullable: Boolean
        ): h0_2 {
            // Unlike createSimpleTypeWithScope, the factory here is a bm.d0_2 built from the given
            // scope instead of taking one from the caller.
            val refinedConstructor = bm.d0_2(arguments, memberScope, attributes, constructor, markedNullable)
            val h0Var: h0_2 = i0_2(constructor, arguments, markedNullable, memberScope, refinedConstructor)
            return if (!attributes.isEmpty()) j0_2(h0Var, attributes) else h0Var
        }

        // Scans every entry in declaration order and returns the first whose value equals the
        // input. A null input matches an entry whose value is null; if nothing matches, the result
        // is null.
        @JvmStatic
        fun findEnumByValue(value: String?): CodedValue? {
            for (entry in CodedValue.values()) {
                if (entry.value == value) {
                    return entry
                }
            }
            return null
        }

        // The fallback is used only when the value is null. A malformed string makes
        // Color.parseColor throw IllegalArgumentException, and fallback.get() must return a
        // Number. Example: "#FF0000" gives 0xFFFF0000.
        @JvmStatic
        fun parseColorOr(value: String?, fallback: ThemeColorSupplier): Int {
            return if (value != null) Color.parseColor(value) else (fallback.get() as Number).toInt()
        }

        // Builds a JVM type descriptor and is the reverse of parseDescriptorType. Arrays recurse
        // with a "[" prefix; object types become "L" + name + ";". Example: an array of
        // java/lang/String gives "[Ljava/lang/String;".
        @JvmStatic
        fun descriptorOf(type: v_2): String {
            val sb: String
            if (type is dl.s_2) {
                sb = "[" + descriptorOf(type.i)
            } else if (type is dl.u) {
                // Primitive descriptor, or "V" for void.
                sb = type.i?.d() ?: "V"
            } else {
                // Any type that is not an array, a primitive or an object type throws i0.r_2.
                if (type !is dl.t_2) {
                    throw i0.r_2(12, 0)
                }
                sb = "L" + type.i + ';'
            }
            return sb
        }

        /** Due when nothing fired yet or at least the configured number of minutes has passed. */
        @JvmStatic
        fun isTriggerDue(trigger: CampaignTrigger): Boolean {
            // A trigger that has never been displayed is due at once, and so is one with a rate
            // limit of zero or less.
            val lastFiredAt = trigger.lastDisplayed
            if (lastFiredAt != null) {
                val minIntervalMinutes = trigger.rateLimitMinutes
                if (minIntervalMinutes > 0) {
                    val now = eo.h_2.q()
                    val unit = io.b_2.SECONDS
                    // Counts the whole seconds from the last display to now. The nanosecond part
                    // is adjusted below.
                    var seconds = lastFiredAt.i(now, unit)
                    val nanoField = io.a_2.NANO_OF_SECOND
                    var nanos = 0L
                    // Nanoseconds are included only when both instants support that field;
                    // otherwise nanos stays 0.
                    if (lastFiredAt.k(nanoField) && now.k(nanoField)) {
                        try {
                            val startNanos = lastFiredAt.b(nanoField)
                            val endNanos = now.b(nanoField)
                            nanos = endNanos - startNanos
                            // Makes the nanosecond part take the sign of the seconds. Example:
                            // last display at 10.7 s and now at 15.4 s give seconds 4 and nanos
                            // -300000000, which becomes 700000000.
                            if (seconds > 0L && nanos < 0L) {
                                nanos += 1000000000L
                            } else if (seconds < 0L && nanos > 0L) {
                                nanos -= 1000000000L
                            } else if (seconds == 0L && nanos != 0L) {
                                try {
                                    seconds = lastFiredAt.i(now.a(startNanos, nanoField), unit)
                                } catch (e: eo.c_2) {
                                } catch (e: ArithmeticException) {
                                }
                            }
                        } catch (e: eo.c_2) {
                        } catch (e: ArithmeticException) {
                        }
                    }
                    // Dividing by 60 truncates to whole minutes. Example: with a limit of 30, a
                    // value of 1799 gives 29, so the trigger is not due yet.
                    if (eo.e_2.e(seconds, nanos).b / 60L < minIntervalMinutes) {
                        return false
                    }
                }
            }
            return true
        }

        // Wraps each parameter descriptor as a constructor signature. Example: "I" gives
        // "<init>(I)V", and "" gives "<init>()V".
        @JvmStatic
        fun constructorSignatures(vararg signatures: String): Array<String> {
            val arrayList = ArrayList<String>(signatures.size)
            for (element in signatures) {
                arrayList.add("<init>($element)V")
            }
            return arrayList.toTypedArray()
        }

        @JvmStatic
        fun createVibesComponent(keyboardComponents: KeyboardComponents): VibesComponent {
            // The SerialExecutor is used as a four-slot holder (queue, executor, tasks, active).
            // All four slots are filled before they are read back below.
            val builder = SerialExecutor(3)
            builder.queue = KeyboardDependencies.privateInstance
            builder.executor = keyboardComponents
            builder.tasks = KeyboardDependencies.component.dataComponent()
            val component = KeyboardDependencies.component
            // Both providers are cast to ij.a_2 and their results to the expected types, so a
            // provider of another type throws ClassCastException.
            val api = (component.apiProvider as ij.a_2<*>).get() as mm.u
            val context = (component.coreComponent as AppComponent).appContext
            y_2.p(context)
            val vibesDb = (component.vibesDatabaseProvider as ij.a_2<*>).get() as VibesDB
            val dao = vibesDb.getDao()
            y_2.q(dao)
            val searchContext = (component.coreComponent as AppComponent).appContext
            y_2.p(searchContext)
            // The repository gets the API, the app context, the vibes DAO and a search database
            // manager built on the app context.
            builder.active = EmojiRepositoryImpl(api, context, dao, EmojiSearchDatabaseManager(searchContext))
            // Each slot is passed to y_2.m together with its expected class, before the component
            // is built from the same slots.
            y_2.m(ContextComponent::class.java, builder.queue as ContextComponent)
            y_2.m(KeyboardComponents::class.java, builder.executor as KeyboardComponents)
            y_2.m(DataComponent::class.java, builder.tasks as DataComponent)
            y_2.m(EmojiRepository::class.java, builder.active as EmojiRepository)
            return VibesComponent(
                KeyboardDependencies(),
                builder.queue as ContextComponent,
                builder.executor as KeyboardComponents,
                builder.tasks as DataComponent,
                builder.active as EmojiRepository
            )
        }

        // Parses one descriptor, the reverse of descriptorOf. A primitive is found by its
        // descriptor's first character, 'V' means void, and '[' recurses on the rest. Otherwise
        // the first and last characters are stripped. Example: "Ljava/lang/String;" gives
        // "java/lang/String". An empty string throws.
        @JvmStatic
        fun parseDescriptorType(representation: String): v_2 {
            val charAt = representation[0]
            var primitive: sl.c_2? = null
            for (candidate in sl.c_2.values()) {
                if (candidate.d()[0] == charAt) {
                    primitive = candidate
                    break
                }
            }
            if (primitive != null) {
                return dl.u(primitive)
            }
            return if (charAt == 'V') {
                dl.u(null)
            } else if (charAt == '[') {
                val substring = representation.substring(1)
                dl.s_2(parseDescriptorType(substring))
            } else {
                if (charAt == 'L') {
                    km.n_2.l1(representation, ';')
                }
                val substring2 = representation.substring(1, representation.length - 1)
                dl.t_2(substring2)
            }
        }

        @JvmStatic
        fun createInputData(campaign: Campaign, initialSync: Boolean?): Data {
            val map = HashMap<String, Any?>()
            map["campaign-id"] = campaign.id
            if (initialSync != null) {
                map["initial-sync"] = initialSync
            }
            val data = Data(map)
            // Serializes the data once. WorkManager throws IllegalStateException here if the
            // result is over its data size limit.
            Data.toByteArrayInternal(data)
            return data
        }

        @JvmStatic
        fun objectTypeOf(internalName: String): dl.t_2 {
            return dl.t_2(internalName)
        }

        @JvmStatic
        fun flexibleTypeOf(lowerBound: h0_2, upperBound: h0_2): r1_2 {
            // Bounds that are equal collapse to the lower bound itself instead of producing a
            // flexible type.
            if (lowerBound == upperBound) {
                return lowerBound
            }
            return bm.u(lowerBound, upperBound)
        }

        // Parses 19 theme colours in order. The fallbacks use supplier indices 11 to 19 for kb1 to
        // kb9, and 1 to 10 for kb10 to kb19. A fallback applies only when a field is null, but the
        // default palette is fetched for every colour either way.
        @JvmStatic
        fun buildThemeEntity(theme: KeyboardConfigTheme): ThemeColors {
            val primary = parseColorOr(theme.kb1_toolbar_items_color, ThemeColorSupplier(themeLazyValue(), 11))
            val secondary = parseColorOr(theme.kb2_toolbar_active_item_color, ThemeColorSupplier(themeLazyValue(), 12))
            val iconColour = parseColorOr(theme.kb3_toolbar_bg_color, ThemeColorSupplier(themeLazyValue(), 13))
            val suggestionBackground = parseColorOr(theme.kb4_main_elements_color, ThemeColorSupplier(themeLazyValue(), 14))
            val suggestionBackgroundHighlighted =
                parseColorOr(theme.kb5_secondary_elements_color, ThemeColorSupplier(themeLazyValue(), 15))
            val suggestionBackgroundSelected =
                parseColorOr(theme.kb6_misc_elements_color, ThemeColorSupplier(themeLazyValue(), 16))
            val textLight = parseColorOr(theme.kb7_keyborders_bg_color, ThemeColorSupplier(themeLazyValue(), 17))
            val textHalfLight = parseColorOr(theme.kb8_keyborders_text_color, ThemeColorSupplier(themeLazyValue(), 18))
            val textDark = parseColorOr(theme.kb9_no_keyborders_text_color, ThemeColorSupplier(themeLazyValue(), 19))
            val separator = parseColorOr(theme.kb10_neutral_status_color, ThemeColorSupplier(themeLazyValue(), 1))
            val keyboardBackground = parseColorOr(theme.kb11_good_status_color, ThemeColorSupplier(themeLazyValue(), 2))
            val tutorialHighlight = parseColorOr(theme.kb12_warning_status_color, ThemeColorSupplier(themeLazyValue(), 3))
            val actionKeyBackground = parseColorOr(theme.kb13_bad_status_color, ThemeColorSupplier(themeLazyValue(), 4))
            val actionKeyForeground = parseColorOr(theme.kb14_main_color_foreground_color, ThemeColorSupplier(themeLazyValue(), 5))
            val actionKeyHighlighted = parseColorOr(theme.kb15_keyboard_background_color, ThemeColorSupplier(themeLazyValue(), 6))
            val controlKey = parseColorOr(theme.kb16_keyboard_cards_color, ThemeColorSupplier(themeLazyValue(), 7))
            val change = parseColorOr(theme.kb17_abc_items_color, ThemeColorSupplier(themeLazyValue(), 8))
            val controlIcon = parseColorOr(theme.kb18_abc_bar_background_color, ThemeColorSupplier(themeLazyValue(), 9))
            val keyAlt = parseColorOr(theme.kb19_keyboard_text_color, ThemeColorSupplier(themeLazyValue(), 10))
            return ThemeColors(
                primary,
                secondary,
                iconColour,
                suggestionBackground,
                suggestionBackgroundHighlighted,
                suggestionBackgroundSelected,
                textLight,
                textHalfLight,
                textDark,
                separator,
                keyboardBackground,
                tutorialHighlight,
                actionKeyBackground,
                actionKeyForeground,
                actionKeyHighlighted,
                controlKey,
                change,
                controlIcon,
                keyAlt
            )
        }

        // The match is exact and case-sensitive, so "YouTube" or " rss" gives UNDEFINED.
        @JvmStatic
        fun socialPlatformOf(value: String): SocialPlatform {
            return when (value) {
                "rss" -> SocialPlatform.RSS
                "tiktok" -> SocialPlatform.TIKTOK
                "facebook" -> SocialPlatform.FACEBOOK
                "instagram" -> SocialPlatform.INSTAGRAM
                "twitch" -> SocialPlatform.TWITCH
                "twitter" -> SocialPlatform.TWITTER
                "youtube" -> SocialPlatform.YOUTUBE
                else -> SocialPlatform.UNDEFINED
            }
        }

        // Copies 19 fields by position. The order must match the ThemeColors constructor and the
        // order used in buildThemeEntity.
        @JvmStatic
        fun themeFromEntity(entity: ThemeEntity): ThemeColors {
            return ThemeColors(
                entity.primary,
                entity.secondary,
                entity.iconColour,
                entity.suggestionBackground,
                entity.suggestionBackgroundHighlighted,
                entity.suggestionBackgroundSelected,
                entity.textLight,
                entity.textHalfLight,
                entity.textDark,
                entity.separator,
                entity.keyboardBackground,
                entity.tutorialHighlight,
                entity.actionKeyBackground,
                entity.actionKeyForeground,
                entity.actionKeyHighlighted,
                entity.controlKey,
                entity.change,
                entity.controlIcon,
                entity.keyAlt
            )
        }

        // Throws ClassCastException unless the item is a ResultSearchItem whose result is a Brand.
        @JvmStatic
        fun castToBrand(item: SearchItem): Brand {
            return (item as ResultSearchItem).result as Brand
        }

        // Throws ClassCastException if the default palette is not a DefaultPalette.
        @JvmStatic
        fun themeLazyValue(): DefaultPalette = ThemeColors.defaultPalette.value as DefaultPalette
    }

    /**
     * Both arguments are ignored.
     */
    fun addAttributes(key: Any, attributes: Map<*, *>) {
    }

    /**
     * a and b take no action, and b never calls onComplete or onFailure.
     */
    override fun a() {
    }

    override fun b(onComplete: vj.a_2, onFailure: vj.c_2) {
    }

    /**
     * Creates the ViewModel through its declared no-argument constructor. A missing, abstract or
     * inaccessible constructor is rethrown as RuntimeException. An exception thrown by the
     * constructor itself is not caught here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    /**
     * Returns a new, empty, mutable list on each call.
     */
    override fun d(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Hands the container to the registrar's component lambda and returns whatever that lambda
     * produces.
     */
    override fun e(container: k4_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Discards all log input.
     */
    override fun f(
        level: Int,
        message: String?,
        throwable: Throwable?,
        attributes: LinkedHashMap<*, *>?,
        tags: HashSet<*>?,
        timestamp: Long?
    ) {
    }

    /**
     * Ignores the context, the flag and the callback.
     */
    override fun g(datadogContext: y5.a_2, enabled: Boolean, callback: m1.b_2?) {
    }

    /**
     * Returns null when format.p is null; otherwise each call builds a new g7.v_2 around g7.k_2,
     * with a fresh g7.g0_2 and 6001. The looper and dispatcher are not used.
     */
    override fun h(looper: Looper, eventDispatcher: g7.o_2?, format: a7.g0_2): g7.l_2? {
        if (format.p == null) {
            return null
        }
        return g7.v_2(g7.k_2(g7.g0_2(), 6001))
    }

    /**
     * The extras are ignored, and creation goes through the same reflective path as the
     * one-argument create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    /**
     * Uses the same format.p check as h, so it returns a class exactly when h returns a non-null
     * result.
     */
    override fun j(format: a7.g0_2): Class<*>? {
        return if (format.p != null) g7.h0_2::class.java else null
    }

    /**
     * Ignores the batch and never calls the callback.
     */
    override fun k(batchId: d6.a_2, callback: vj.b_2?) {
    }

    /**
     * Returns the same shared g7.q_2.i0 whatever the arguments.
     */
    override fun l(looper: Looper, eventDispatcher: g7.o_2?, format: a7.g0_2): g7.q_2 {
        return g7.q_2.i0
    }

    /**
     * lock, release and unlock do nothing, so this Lockable provides no mutual exclusion.
     */
    override fun lock() {
    }

    /**
     * Reports SUCCESS without reading the batch or the metadata.
     */
    override fun m(context: y5.a_2, batch: List<*>, metadata: ByteArray?): j4.e_2 {
        return j4.e_2.SUCCESS
    }

    /**
     * Discards the message and attributes for every type.
     */
    override fun log(type: Int, message: String?, attributes: Map<*, *>?) {
    }

    override fun release() {
    }

    override fun unlock() {
    }
}
