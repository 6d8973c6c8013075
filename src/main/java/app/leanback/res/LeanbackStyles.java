/*
 * Holds a flat table of int constants, one per named text-appearance, widget-style and theme
 * entry, grouped by the prefix of each name. There are no methods and nothing is computed, so
 * callers only read the fields. Within each group the values rise by exactly one in declaration
 * order. The four groups use disjoint ranges, so every value appears once in the class. All but
 * one field are compile-time constants that the compiler copies into each class reading them; the
 * exception is assigned in a static initializer and is read from this class at run time instead.
 */
package app.leanback.res;

/**
 * Declared final and holding only static fields, so no instance carries any state and every read
 * goes straight to a class field.
 */
public final class LeanbackStyles {
    /**
     * The TextAppearance group runs from 2132083370 here to 2132083393 on
     * TextAppearance_LeanbackBase, which is 24 consecutive values in declaration order. These
     * initializers are constant expressions, so each use site in another class holds its own copy.
     * A changed value therefore reaches those classes only once they are recompiled.
     */
    public static final int TextAppearance_Leanback = 2132083370;
    public static final int TextAppearance_Leanback_DetailsActionButton = 2132083371;
    public static final int TextAppearance_Leanback_DetailsDescriptionBody = 2132083372;
    public static final int TextAppearance_Leanback_DetailsDescriptionSubtitle = 2132083373;
    public static final int TextAppearance_Leanback_DetailsDescriptionTitle = 2132083374;
    public static final int TextAppearance_Leanback_ErrorMessage = 2132083375;
    public static final int TextAppearance_Leanback_Header = 2132083376;
    public static final int TextAppearance_Leanback_Header_Section = 2132083377;
    public static final int TextAppearance_Leanback_ImageCardView = 2132083378;
    public static final int TextAppearance_Leanback_ImageCardView_Content = 2132083379;
    public static final int TextAppearance_Leanback_ImageCardView_Title = 2132083380;
    public static final int TextAppearance_Leanback_PlaybackControlLabel = 2132083381;
    public static final int TextAppearance_Leanback_PlaybackControlsTime = 2132083382;
    public static final int TextAppearance_Leanback_PlaybackMediaItemDuration = 2132083383;
    public static final int TextAppearance_Leanback_PlaybackMediaItemName = 2132083384;
    public static final int TextAppearance_Leanback_PlaybackMediaItemNumber = 2132083385;
    public static final int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 2132083386;
    public static final int TextAppearance_Leanback_Row_Header = 2132083387;
    public static final int TextAppearance_Leanback_Row_Header_Description = 2132083388;
    public static final int TextAppearance_Leanback_Row_HoverCardDescription = 2132083389;
    public static final int TextAppearance_Leanback_Row_HoverCardTitle = 2132083390;
    /**
     * Declared without an initializer, so this is a blank final that must be assigned exactly once
     * before class initialization ends; removing the assignment in the static block below is a
     * compile error. It is therefore not a compile-time constant. It cannot serve as a switch case
     * label or an annotation value, and readers fetch it from this class instead of carrying an
     * inlined copy. Its value, 2132083391, fills the slot between HoverCardTitle at 2132083390 and
     * Title at 2132083392.
     */
    public static final int TextAppearance_Leanback_SearchTextEdit;
    public static final int TextAppearance_Leanback_Title = 2132083392;
    public static final int TextAppearance_LeanbackBase = 2132083393;

    static {
        // Runs once, when the class is first initialized, and is the only place this field may be
        // written. No other initializer in the class reads this field, so its position among the
        // constant fields has no effect on any value.
        TextAppearance_Leanback_SearchTextEdit = 2132083391;
    }
    /**
     * The Widget group spans 2132083793 here to 2132083872 on Widget_LeanbackBase: 80 names, each
     * one above the previous, so the last value is 2132083793 + 79. Although it is declared after
     * the TextAppearance group, the values between the two groups, 2132083394 to 2132083792, are
     * partly taken by the two theme groups further down.
     */
    public static final int Widget_Leanback = 2132083793;
    public static final int Widget_Leanback_BaseCardViewStyle = 2132083794;
    public static final int Widget_Leanback_DetailsActionButtonStyle = 2132083795;
    public static final int Widget_Leanback_DetailsActionButtonStyleBase = 2132083796;
    public static final int Widget_Leanback_DetailsDescriptionBodyStyle = 2132083797;
    public static final int Widget_Leanback_DetailsDescriptionSubtitleStyle = 2132083798;
    public static final int Widget_Leanback_DetailsDescriptionTitleStyle = 2132083799;
    public static final int Widget_Leanback_ErrorMessageStyle = 2132083800;
    public static final int Widget_Leanback_GridItems = 2132083801;
    public static final int Widget_Leanback_GridItems_VerticalGridView = 2132083802;
    public static final int Widget_Leanback_GuidanceBreadcrumbStyle = 2132083803;
    public static final int Widget_Leanback_GuidanceContainerStyle = 2132083804;
    public static final int Widget_Leanback_GuidanceDescriptionStyle = 2132083805;
    public static final int Widget_Leanback_GuidanceIconStyle = 2132083806;
    public static final int Widget_Leanback_GuidanceTitleStyle = 2132083807;
    public static final int Widget_Leanback_GuidedActionItemCheckmarkStyle = 2132083808;
    public static final int Widget_Leanback_GuidedActionItemChevronStyle = 2132083809;
    public static final int Widget_Leanback_GuidedActionItemContainerStyle = 2132083810;
    public static final int Widget_Leanback_GuidedActionItemContentStyle = 2132083811;
    public static final int Widget_Leanback_GuidedActionItemDescriptionStyle = 2132083812;
    public static final int Widget_Leanback_GuidedActionItemIconStyle = 2132083813;
    public static final int Widget_Leanback_GuidedActionItemTitleStyle = 2132083814;
    public static final int Widget_Leanback_GuidedActionsContainerStyle = 2132083815;
    public static final int Widget_Leanback_GuidedActionsListStyle = 2132083816;
    public static final int Widget_Leanback_GuidedActionsSelectorStyle = 2132083817;
    public static final int Widget_Leanback_GuidedButtonActionsListStyle = 2132083818;
    public static final int Widget_Leanback_GuidedSubActionsListStyle = 2132083819;
    public static final int Widget_Leanback_Header = 2132083820;
    public static final int Widget_Leanback_Header_Section = 2132083821;
    public static final int Widget_Leanback_Headers = 2132083822;
    public static final int Widget_Leanback_Headers_VerticalGridView = 2132083823;
    public static final int Widget_Leanback_ImageCardView = 2132083824;
    public static final int Widget_Leanback_ImageCardView_BadgeStyle = 2132083825;
    public static final int Widget_Leanback_ImageCardView_ContentStyle = 2132083826;
    public static final int Widget_Leanback_ImageCardView_ImageStyle = 2132083827;
    public static final int Widget_Leanback_ImageCardView_InfoAreaStyle = 2132083828;
    public static final int Widget_Leanback_ImageCardView_TitleStyle = 2132083829;
    public static final int Widget_Leanback_ImageCardViewStyle = 2132083830;
    public static final int Widget_Leanback_OnboardingDescriptionStyle = 2132083831;
    public static final int Widget_Leanback_OnboardingHeaderStyle = 2132083832;
    public static final int Widget_Leanback_OnboardingLogoStyle = 2132083833;
    public static final int Widget_Leanback_OnboardingMainIconStyle = 2132083834;
    public static final int Widget_Leanback_OnboardingNavigatorContainerStyle = 2132083835;
    public static final int Widget_Leanback_OnboardingPageIndicatorStyle = 2132083836;
    public static final int Widget_Leanback_OnboardingStartButtonStyle = 2132083837;
    public static final int Widget_Leanback_OnboardingStartButtonStyleBase = 2132083838;
    public static final int Widget_Leanback_OnboardingTitleStyle = 2132083839;
    public static final int Widget_Leanback_PickerStyle = 2132083840;
    public static final int Widget_Leanback_PickerStyle_DatePickerStyle = 2132083841;
    public static final int Widget_Leanback_PickerStyle_PinPickerStyle = 2132083842;
    public static final int Widget_Leanback_PickerStyle_TimePickerStyle = 2132083843;
    public static final int Widget_Leanback_PlaybackControlLabelStyle = 2132083844;
    public static final int Widget_Leanback_PlaybackControlsActionIconsStyle = 2132083845;
    public static final int Widget_Leanback_PlaybackControlsButtonStyle = 2132083846;
    public static final int Widget_Leanback_PlaybackControlsTimeStyle = 2132083847;
    public static final int Widget_Leanback_PlaybackMediaItemDetailsStyle = 2132083848;
    public static final int Widget_Leanback_PlaybackMediaItemDurationStyle = 2132083849;
    public static final int Widget_Leanback_PlaybackMediaItemNameStyle = 2132083850;
    public static final int Widget_Leanback_PlaybackMediaItemNumberStyle = 2132083851;
    public static final int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 2132083852;
    public static final int Widget_Leanback_PlaybackMediaItemRowStyle = 2132083853;
    public static final int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 2132083854;
    public static final int Widget_Leanback_PlaybackMediaListHeaderStyle = 2132083855;
    public static final int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 2132083856;
    public static final int Widget_Leanback_PlaybackRow = 2132083857;
    public static final int Widget_Leanback_Row = 2132083858;
    public static final int Widget_Leanback_Row_Header = 2132083859;
    public static final int Widget_Leanback_Row_Header_Description = 2132083860;
    public static final int Widget_Leanback_Row_HeaderDock = 2132083861;
    public static final int Widget_Leanback_Row_HorizontalGridView = 2132083862;
    public static final int Widget_Leanback_Row_HoverCardDescription = 2132083863;
    public static final int Widget_Leanback_Row_HoverCardTitle = 2132083864;
    public static final int Widget_Leanback_Rows = 2132083865;
    public static final int Widget_Leanback_Rows_VerticalGridView = 2132083866;
    public static final int Widget_Leanback_SearchOrbViewStyle = 2132083867;
    public static final int Widget_Leanback_Title = 2132083868;
    public static final int Widget_Leanback_Title_Icon = 2132083869;
    public static final int Widget_Leanback_Title_Text = 2132083870;
    public static final int Widget_Leanback_TitleView = 2132083871;
    public static final int Widget_LeanbackBase = 2132083872;

    /**
     * The Theme_Leanback group covers 2132083501 to 2132083511, which is 11 values. It is declared
     * after the Widget group but holds lower values, so declaration order across groups does not
     * follow numeric order, while order within each group does.
     */
    public static final int Theme_Leanback = 2132083501;
    public static final int Theme_Leanback_Browse = 2132083502;
    public static final int Theme_Leanback_Details = 2132083503;
    public static final int Theme_Leanback_Details_NoSharedElementTransition = 2132083504;
    public static final int Theme_Leanback_GuidedStep = 2132083505;
    public static final int Theme_Leanback_GuidedStep_Half = 2132083506;
    public static final int Theme_Leanback_GuidedStep_HalfBase = 2132083507;
    public static final int Theme_Leanback_GuidedStepBase = 2132083508;
    public static final int Theme_Leanback_Onboarding = 2132083509;
    public static final int Theme_Leanback_VerticalGrid = 2132083510;
    public static final int Theme_LeanbackBase = 2132083511;

    /**
     * The Theme_AppCompat_Leanback entries mirror the eleven names of the group above one for one,
     * in the same order, and each value is exactly 28 lower than its counterpart. For example,
     * Theme_AppCompat_Leanback is 2132083473 against 2132083501 for Theme_Leanback, and
     * Theme_AppCompat_LeanbackBase is 2132083483 against 2132083511 for Theme_LeanbackBase.
     */
    public static final int Theme_AppCompat_Leanback = 2132083473;
    public static final int Theme_AppCompat_Leanback_Browse = 2132083474;
    public static final int Theme_AppCompat_Leanback_Details = 2132083475;
    public static final int Theme_AppCompat_Leanback_Details_NoSharedElementTransition = 2132083476;
    public static final int Theme_AppCompat_Leanback_GuidedStep = 2132083477;
    public static final int Theme_AppCompat_Leanback_GuidedStep_Half = 2132083478;
    public static final int Theme_AppCompat_Leanback_GuidedStep_HalfBase = 2132083479;
    public static final int Theme_AppCompat_Leanback_GuidedStepBase = 2132083480;
    public static final int Theme_AppCompat_Leanback_Onboarding = 2132083481;
    public static final int Theme_AppCompat_Leanback_VerticalGrid = 2132083482;
    /**
     * This is the highest value in its group, 2132083483, and it sits 18 below Theme_Leanback at
     * 2132083501. The values 2132083484 through 2132083500 therefore belong to no constant in this
     * class, just as 2132083394 through 2132083472 and 2132083512 through 2132083792 do not.
     */
    public static final int Theme_AppCompat_LeanbackBase = 2132083483;
}
