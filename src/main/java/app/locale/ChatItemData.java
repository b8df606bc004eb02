package app.locale;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * The app languages, in the order the language list shows them. Title is the language's own name,
 * subtitle its English name. System has no tag: it follows the device.
 */
public enum ChatItemData {
    System("", "System", ""),
    English("en", "English", "English"),
    ChineseSimplified("zh-CN", "简体中文", "Chinese (Simplified)"),
    ChineseTraditional("zh-TW", "繁體中文", "Chinese (Traditional)"),
    Japanese("ja", "日本語", "Japanese"),
    Korean("ko", "한국어", "Korean"),
    Spanish("es", "Español", "Spanish"),
    French("fr", "Français", "French"),
    German("de", "Deutsch", "German"),
    Portuguese("pt", "Português", "Portuguese"),
    Russian("ru", "Русский", "Russian"),
    Arabic("ar", "العربية", "Arabic"),
    Italian("it", "Italiano", "Italian"),
    Indonesian("in", "Bahasa Indonesia", "Indonesian");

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
        return Locale.forLanguageTag(tag);
    }
}
