/*
 * Singleton that holds the chosen language as a ChatItemData value and applies it through
 * LanguageUtils. The static initializer seeds the choice from the currently applied locale and
 * falls back to System. setLanguage changes the choice and applies either the system language or
 * the chosen locale. getLanguageTag turns System into the device language before reading the tag.
 */
package app.locale;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.blankj.utilcode.util.LanguageUtils;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class LanguageManager {
    @NotNull
    public static final LanguageManager INSTANCE = new LanguageManager();
    @NotNull
    public static ChatItemData language;

    public final boolean isSameLocale(Locale locale, Locale other) {
        // Locales with the same language and country match even when their variant or script
        // differ, which Locale.equals alone would reject.
        return Intrinsics.areEqual(locale, other) || (Intrinsics.areEqual(locale.getLanguage(), other.getLanguage()) && Intrinsics.areEqual(locale.getCountry(), other.getCountry()));
    }

    public final int getLanguageIndex() {
        int indexOf = ArraysKt.indexOf(ChatItemData.values(), language);
        // A language missing from values() maps to index 0 rather than -1.
        return indexOf == -1 ? 0 : indexOf;
    }

    @NotNull
    public final String getLanguageTag() {
        ChatItemData findLanguage;
        if (language == ChatItemData.System) {
            Locale local = LanguageUtils.getSystemLanguage();
            findLanguage = findLanguage(local);
        } else {
            findLanguage = language;
        }
        String tag = findLanguage.getTag();
        // A null or empty tag, checked by TextUtils.isEmpty, is returned as "auto".
        return TextUtils.isEmpty(tag) ? "auto" : tag;
    }

    public final ChatItemData findLanguage(Locale locale) {
        ChatItemData match = null;
        // The first value in declaration order wins, so when two values share a language and
        // country, the earlier one is chosen.
        for (ChatItemData candidate : ChatItemData.values()) {
            if (INSTANCE.isSameLocale(candidate.toLocale(), locale)) {
                match = candidate;
                break;
            }
        }
        // No match returns System, so this method never returns null.
        return match == null ? ChatItemData.System : match;
    }

    @NotNull
    public final Locale getLocale() {
        return language.toLocale();
    }

    public final boolean setLanguage(@NotNull ChatItemData newLanguage) {
        if (language == newLanguage) {
            // An unchanged language returns false and reapplies nothing; true means the new value
            // was stored and applied.
            return false;
        }
        language = newLanguage;
        if (language == ChatItemData.System) {
            LanguageUtils.applySystemLanguage(true);
        } else {
            LanguageUtils.applyLanguage(language.toLocale(), true);
        }
        return true;
    }

    static {
        ChatItemData system = ChatItemData.System;
        language = system;
        Locale locale = LanguageUtils.getAppliedLanguage();
        // A null applied locale leaves System as the choice.
        language = locale != null ? INSTANCE.findLanguage(locale) : system;
    }
}
