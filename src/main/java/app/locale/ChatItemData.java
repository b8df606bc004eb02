/*
 * Lists the selectable languages, each pairing a language tag with two display names, and turns a
 * tag into a Locale.
 */
package app.locale;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * The app languages, in the order the language list shows them. Title is the language's own name,
 * subtitle its English name. A tag names language and region, which LanguageManager matches on;
 * System has no tag: it follows the device.
 */
public enum ChatItemData {
    System("", "System", ""),
    English("en-US", "English", "English"),
    ChineseSimplified("zh-CN", "简体中文", "Chinese (Simplified)"),
    ChineseTraditional("zh-TW", "繁體中文", "Chinese (Traditional)"),
    Japanese("ja-JP", "日本語", "Japanese"),
    Korean("ko-KR", "한국어", "Korean"),
    Spanish("es-ES", "Español", "Spanish"),
    French("fr-FR", "Français", "French"),
    German("de-DE", "Deutsch", "German"),
    Portuguese("pt-BR", "Português", "Portuguese"),
    Russian("ru-RU", "Русский", "Russian"),
    Arabic("ar-SA", "العربية", "Arabic"),
    Italian("it-IT", "Italiano", "Italian"),
    Indonesian("in-ID", "Bahasa Indonesia", "Indonesian");

    private final String tag;
    private final String title;
    private final String subtitle;

    ChatItemData(String tag, String title, String subtitle) {
        this.tag = tag;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getSubtitle() {
        return subtitle;
    }

    @NotNull
    public final Locale toLocale() {
        // Parses the tag as a BCP 47 language tag, e.g. "pt-BR" gives language pt and country BR;
        // a new Locale is built on each call.
        return Locale.forLanguageTag(tag);
    }
}
