/*
 * Fixed lookup table from an English language name to an upper-case identifier string. Each value
 * follows one rule: the key is upper-cased, spaces become underscores and parentheses are dropped.
 * The 86 entries are listed alphabetically by key; that order only helps reading, since lookups go
 * by exact key.
 */
package com.qualeren.sdk.internal;

import collections.Maps;

import kotlin.Pair;

import java.util.Map;

/**
 * Abstract, so it is never instantiated; the class exists only to hold the static map.
 */
public abstract class LanguageNames {

    /**
     * Lookups use the exact, case-sensitive key, so "english" or "Farsi" alone find nothing, while
     * the full text "Persian (Farsi)" maps to PERSIAN_FARSI and "Cantonese (Yue)" to
     * CANTONESE_YUE. Near-synonyms are separate keys with separate values. Chinese, Mandarin and
     * Mandarin Chinese give CHINESE, MANDARIN and MANDARIN_CHINESE, and Slovene and Slovenian give
     * SLOVENE and SLOVENIAN, so any code that normalises names must pick one. A new entry follows
     * the same rule, e.g. "Min Nan" becomes MIN_NAN.
     */
    public static final Map<String, String> languageNames = Maps.mapOf(
            new Pair("Albanian","ALBANIAN"),
            new Pair("Arabic","ARABIC"),
            new Pair("Armenian","ARMENIAN"),
            new Pair("Awadhi","AWADHI"),
            new Pair("Azerbaijani","AZERBAIJANI"),
            new Pair("Bashkir","BASHKIR"),
            new Pair("Basque","BASQUE"),
            new Pair("Belarusian","BELARUSIAN"),
            new Pair("Bengali","BENGALI"),
            new Pair("Bhojpuri","BHOJPURI"),
            new Pair("Bosnian","BOSNIAN"),
            new Pair("Brazilian Portuguese","BRAZILIAN_PORTUGUESE"),
            new Pair("Bulgarian","BULGARIAN"),
            new Pair("Cantonese (Yue)","CANTONESE_YUE"),
            new Pair("Catalan","CATALAN"),
            new Pair("Chhattisgarhi","CHHATTISGARHI"),
            new Pair("Chinese","CHINESE"),
            new Pair("Croatian","CROATIAN"),
            new Pair("Czech","CZECH"),
            new Pair("Danish","DANISH"),
            new Pair("Dogri","DOGRI"),
            new Pair("Dutch","DUTCH"),
            new Pair("English","ENGLISH"),
            new Pair("Estonian","ESTONIAN"),
            new Pair("Faroese","FAROESE"),
            new Pair("Finnish","FINNISH"),
            new Pair("French","FRENCH"),
            new Pair("Galician","GALICIAN"),
            new Pair("Georgian","GEORGIAN"),
            new Pair("German","GERMAN"),
            new Pair("Greek","GREEK"),
            new Pair("Gujarati","GUJARATI"),
            new Pair("Haryanvi","HARYANVI"),
            new Pair("Hindi","HINDI"),
            new Pair("Hungarian","HUNGARIAN"),
            new Pair("Indonesian","INDONESIAN"),
            new Pair("Irish","IRISH"),
            new Pair("Italian","ITALIAN"),
            new Pair("Japanese","JAPANESE"),
            new Pair("Javanese","JAVANESE"),
            new Pair("Kannada","KANNADA"),
            new Pair("Kashmiri","KASHMIRI"),
            new Pair("Kazakh","KAZAKH"),
            new Pair("Konkani","KONKANI"),
            new Pair("Korean","KOREAN"),
            new Pair("Kyrgyz","KYRGYZ"),
            new Pair("Latvian","LATVIAN"),
            new Pair("Lithuanian","LITHUANIAN"),
            new Pair("Macedonian","MACEDONIAN"),
            new Pair("Maithili","MAITHILI"),
            new Pair("Malay","MALAY"),
            new Pair("Maltese","MALTESE"),
            new Pair("Mandarin","MANDARIN"),
            new Pair("Mandarin Chinese","MANDARIN_CHINESE"),
            new Pair("Marathi","MARATHI"),
            new Pair("Marwari","MARWARI"),
            new Pair("Min Nan","MIN_NAN"),
            new Pair("Moldovan","MOLDOVAN"),
            new Pair("Mongolian","MONGOLIAN"),
            new Pair("Montenegrin","MONTENEGRIN"),
            new Pair("Nepali","NEPALI"),
            new Pair("Norwegian","NORWEGIAN"),
            new Pair("Oriya","ORIYA"),
            new Pair("Pashto","PASHTO"),
            new Pair("Persian (Farsi)","PERSIAN_FARSI"),
            new Pair("Polish","POLISH"),
            new Pair("Portuguese","PORTUGUESE"),
            new Pair("Punjabi","PUNJABI"),
            new Pair("Rajasthani","RAJASTHANI"),
            new Pair("Romanian","ROMANIAN"),
            new Pair("Russian","RUSSIAN"),
            new Pair("Sanskrit","SANSKRIT"),
            new Pair("Santali","SANTALI"),
            new Pair("Serbian","SERBIAN"),
            new Pair("Sindhi","SINDHI"),
            new Pair("Sinhala","SINHALA"),
            new Pair("Slovak","SLOVAK"),
            new Pair("Slovene","SLOVENE"),
            new Pair("Slovenian","SLOVENIAN"),
            new Pair("Spanish","SPANISH"),
            new Pair("Ukrainian","UKRAINIAN"),
            new Pair("Urdu","URDU"),
            new Pair("Uzbek","UZBEK"),
            new Pair("Vietnamese","VIETNAMESE"),
            new Pair("Welsh","WELSH"),
            new Pair("Wu","WU")
    );

}
