/*
 * Named int constants, each assigned exactly once in the static initializer. Because they are
 * static final but not compile-time constants, other classes read them at run time instead of
 * having them inlined, and they cannot be used as switch case labels.
 */
package app.resources;

public final class ResourceIds {
    /**
     * The first group, anchorView through moreButton, is declared in alphabetical order and takes
     * one numeric range.
     */
    public static final int anchorView;
    public static final int backButton;
    public static final int badgeView;
    public static final int bannerView;
    public static final int baselineView;
    public static final int buttonFooter;
    public static final int cancelButton;
    public static final int captionView;
    public static final int checkView;
    public static final int clearButton;
    public static final int closeButton;
    public static final int containerView;
    public static final int countLabel;
    public static final int descView;
    public static final int dialogButton;
    public static final int doneButton;
    public static final int emptyView;
    public static final int errorText;
    public static final int errorView;
    public static final int footerLabel;
    public static final int gridButton;
    public static final int headerView;
    public static final int helpButton;
    public static final int hintView;
    public static final int iconView;
    public static final int inputField;
    public static final int itemContainer;
    public static final int itemList;
    public static final int lineLabel;
    public static final int listView;
    public static final int maskView;
    public static final int morePanel;
    public static final int moreButton;

    /**
     * A second group, scrollArea through wrapperView, takes a separate numeric range assigned
     * further down.
     */
    public static final int scrollArea;
    public static final int searchView;
    public static final int sendButton;
    public static final int spinnerField;
    public static final int statusView;
    public static final int summaryBar;
    public static final int summaryText;
    public static final int tabBar;
    public static final int textField;
    public static final int toolbarView;
    public static final int topBar;
    public static final int wrapperView;

    static {
        // These 33 values run consecutively from 2131296279 to 2131296311, one per field, in the
        // same order as the declarations.
        anchorView = 2131296279;
        backButton = 2131296280;
        badgeView = 2131296281;
        bannerView = 2131296282;
        baselineView = 2131296283;
        buttonFooter = 2131296284;
        cancelButton = 2131296285;
        captionView = 2131296286;
        checkView = 2131296287;
        clearButton = 2131296288;
        closeButton = 2131296289;
        containerView = 2131296290;
        countLabel = 2131296291;
        descView = 2131296292;
        dialogButton = 2131296293;
        doneButton = 2131296294;
        emptyView = 2131296295;
        errorText = 2131296296;
        errorView = 2131296297;
        footerLabel = 2131296298;
        gridButton = 2131296299;
        headerView = 2131296300;
        helpButton = 2131296301;
        hintView = 2131296302;
        iconView = 2131296303;
        inputField = 2131296304;
        itemContainer = 2131296305;
        itemList = 2131296306;
        lineLabel = 2131296307;
        listView = 2131296308;
        maskView = 2131296309;
        morePanel = 2131296310;
        moreButton = 2131296311;

        // The second group starts at 2131296889 and counts up by one, except that 2131296898 is
        // skipped between textField and toolbarView. All 45 fields therefore hold distinct values.
        scrollArea = 2131296889;
        searchView = 2131296890;
        sendButton = 2131296891;
        spinnerField = 2131296892;
        statusView = 2131296893;
        summaryBar = 2131296894;
        summaryText = 2131296895;
        tabBar = 2131296896;
        textField = 2131296897;
        toolbarView = 2131296899;
        topBar = 2131296900;
        wrapperView = 2131296901;
    }
}
