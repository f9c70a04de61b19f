/*
 * Static lookup data in two forms: int position fields, each holding the number that follows
 * "_index" in its name, and int arrays of fixed numbers. Each position field shown lies within the
 * bounds of the array named by the part before "_index". For example, Chip_index21 fits the
 * 42-entry Chip array and MaterialShape_index1 fits the 2-entry MaterialShape array. There are no
 * methods, so readers take the public static fields directly after Java fills them once during
 * class initialization. None of the fields is final, so an assignment to a position or to an array
 * element is seen by every reader that follows it.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed, and every member is static, so no instance is needed.
 * The position fields of one group are interleaved with those of other groups, so find a group's
 * positions by searching for its prefix rather than expecting them side by side.
 */
public final class StyleableIds {
    /**
     * Chip_index21 selects Chip[21], which is 2130968811. Chip has 42 entries, so its valid
     * positions run from 0 to 41, and Chip_index41 reads the last one.
     */
    public static int Chip_index21 = 21;
    /**
     * Without an initializer Java gives this static int the value 0, the same as writing "= 0", so
     * it selects MaterialButtonToggleGroup[0], which is 16842766. The same zero default applies to
     * every position field below that is written without a value.
     */
    public static int MaterialButtonToggleGroup_index0;
    /**
     * ShapeAppearance has 10 entries, and its position fields 0 through 9 each point at a
     * different one. This field reads ShapeAppearance[1], which is 2130968943.
     */
    public static int ShapeAppearance_index1 = 1;
    public static int SnackbarLayout_index4 = 4;
    public static int TextInputLayout_index20 = 20;
    /**
     * Reads BottomSheetBehavior_Layout[0], which is 16843039. SideSheetBehavior_Layout agrees with
     * this array at positions 0 to 4 but differs at 5 (2130968710 here, 2130968941 there). A
     * position from one of these groups must therefore not be used on the other.
     */
    public static int BottomSheetBehavior_Layout_index0;
    public static int Chip_index22 = 22;
    /**
     * ForegroundLinearLayout has three entries, and its fields 0 to 2 read 16843017, 16843264 and
     * 2130969163 in turn.
     */
    public static int ForegroundLinearLayout_index0;
    public static int MaterialButtonToggleGroup_index1 = 1;
    /**
     * MaterialShape has only two entries, 2130969680 and 2130969688. The same pair sits at
     * positions 37 and 38 of Chip and at 17 and 18 of MaterialButton. A value's position depends
     * on the array, so MaterialShape_index0 gives the intended value only when read from
     * MaterialShape.
     */
    public static int MaterialShape_index0;
    public static int ShapeAppearance_index2 = 2;
    public static int SnackbarLayout_index5 = 5;
    public static int TextInputLayout_index21 = 21;
    /**
     * ThemeEnforcement has three entries, and its fields 0 to 2 cover all of them. Position 0
     * reads 16842804, which is also position 0 of Chip, Tooltip and MaterialTextView.
     */
    public static int ThemeEnforcement_index0;
    public static int BottomSheetBehavior_Layout_index1 = 1;
    public static int Chip_index23 = 23;
    public static int ForegroundLinearLayout_index1 = 1;
    public static int MaterialButtonToggleGroup_index2 = 2;
    public static int MaterialShape_index1 = 1;
    public static int ShapeAppearance_index3 = 3;
    public static int SnackbarLayout_index6 = 6;
    public static int TextInputLayout_index22 = 22;
    public static int ThemeEnforcement_index1 = 1;
    public static int BottomSheetBehavior_Layout_index2 = 2;
    public static int Chip_index24 = 24;
    public static int ForegroundLinearLayout_index2 = 2;
    public static int MaterialButtonToggleGroup_index3 = 3;
    public static int ShapeAppearance_index4 = 4;
    public static int SnackbarLayout_index7 = 7;
    public static int TextInputLayout_index23 = 23;
    public static int ThemeEnforcement_index2 = 2;
    public static int BottomSheetBehavior_Layout_index3 = 3;
    public static int Chip_index25 = 25;
    public static int ShapeAppearance_index5 = 5;
    public static int SnackbarLayout_index8 = 8;
    public static int TextInputLayout_index24 = 24;
    public static int BottomSheetBehavior_Layout_index4 = 4;
    public static int Chip_index26 = 26;
    /**
     * Reads MaterialCalendar[1], which is 2130968682. MaterialCalendar holds 11 entries, and its
     * highest position field, MaterialCalendar_index10, reads the last one, 2130970045.
     */
    public static int MaterialCalendar_index1 = 1;
    /**
     * MaterialTextAppearance_index0 and MaterialTextView_index0 are both 0 but read different
     * values: 16843958 from MaterialTextAppearance and 16842804 from MaterialTextView. The two
     * three-entry arrays agree only at positions 1 and 2.
     */
    public static int MaterialTextAppearance_index0;
    public static int ShapeAppearance_index6 = 6;
    public static int SnackbarLayout_index9 = 9;
    public static int TextInputLayout_index25 = 25;
    public static int BottomSheetBehavior_Layout_index5 = 5;
    public static int Chip_index27 = 27;
    public static int MaterialCalendar_index2 = 2;
    public static int MaterialTextAppearance_index1 = 1;
    public static int ShapeAppearance_index7 = 7;
    public static int TextInputLayout_index26 = 26;
    /**
     * Tooltip has nine entries, and its position fields 0 through 8 each select one. Position 0
     * reads 16842804, and Tooltip_index8 reads 2130969730.
     */
    public static int Tooltip_index0;
    public static int BottomSheetBehavior_Layout_index6 = 6;
    public static int Chip_index28 = 28;
    public static int MaterialCalendar_index3 = 3;
    public static int MaterialTextAppearance_index2 = 2;
    public static int ShapeAppearance_index8 = 8;
    public static int TextInputLayout_index27 = 27;
    public static int Tooltip_index1 = 1;
    public static int BottomSheetBehavior_Layout_index7 = 7;
    public static int Chip_index29 = 29;
    public static int MaterialCalendar_index4 = 4;
    public static int ShapeAppearance_index9 = 9;
    public static int TextInputLayout_index28 = 28;
    public static int Tooltip_index2 = 2;
    public static int BottomSheetBehavior_Layout_index8 = 8;
    public static int Chip_index30 = 30;
    public static int MaterialCalendar_index5 = 5;
    public static int MaterialTextView_index0;
    public static int TextInputLayout_index29 = 29;
    public static int Tooltip_index3 = 3;
    public static int BottomSheetBehavior_Layout_index9 = 9;
    public static int Chip_index31 = 31;
    public static int MaterialCalendar_index7 = 7;
    public static int MaterialTextView_index1 = 1;
    public static int TextInputLayout_index30 = 30;
    public static int Tooltip_index4 = 4;
    public static int BottomSheetBehavior_Layout_index10 = 10;
    public static int Chip_index32 = 32;
    public static int MaterialCalendar_index8 = 8;
    public static int MaterialTextView_index2 = 2;
    /**
     * SideSheetBehavior_Layout has 8 entries, so positions 0 to 7 are valid. This field reads
     * position 2, which is 16843840, and SideSheetBehavior_Layout_index6 reads 2130969680.
     */
    public static int SideSheetBehavior_Layout_index2 = 2;
    public static int TextInputLayout_index31 = 31;
    public static int Tooltip_index5 = 5;
    public static int BottomSheetBehavior_Layout_index11 = 11;
    public static int Chip_index33 = 33;
    public static int MaterialCalendar_index9 = 9;
    public static int SideSheetBehavior_Layout_index3 = 3;
    public static int TextInputLayout_index32 = 32;
    public static int Tooltip_index6 = 6;
    public static int BottomSheetBehavior_Layout_index12 = 12;
    public static int Chip_index34 = 34;
    public static int MaterialCalendar_index10 = 10;
    public static int SideSheetBehavior_Layout_index4 = 4;
    public static int TextInputLayout_index33 = 33;
    public static int Tooltip_index7 = 7;
    public static int BottomSheetBehavior_Layout_index13 = 13;
    public static int Chip_index35 = 35;
    /**
     * MaterialToolbar has five entries, and its position fields 0 to 4 cover each of them.
     * Position 0 reads 2130969376.
     */
    public static int MaterialToolbar_index0;
    public static int SideSheetBehavior_Layout_index5 = 5;
    public static int TextInputLayout_index34 = 34;
    public static int Tooltip_index8 = 8;
    public static int BottomSheetBehavior_Layout_index14 = 14;
    public static int Chip_index36 = 36;
    /**
     * MaterialCalendarItem has ten entries, and each of positions 0 to 9 has a field. Position 0
     * reads 16843191, a value that MaterialButton stores at position 1 instead.
     */
    public static int MaterialCalendarItem_index0;
    public static int MaterialToolbar_index1 = 1;
    public static int SideSheetBehavior_Layout_index6 = 6;
    public static int TextInputLayout_index35 = 35;
    public static int BottomSheetBehavior_Layout_index15 = 15;
    public static int Chip_index37 = 37;
    public static int MaterialCalendarItem_index1 = 1;
    public static int MaterialToolbar_index2 = 2;
    /**
     * TextAppearance has 16 entries, so its valid positions run from 0 to 15. This field reads
     * 16842901, which Chip also holds, but at position 1.
     */
    public static int TextAppearance_index0;
    public static int TextInputLayout_index36 = 36;
    public static int BottomSheetBehavior_Layout_index16 = 16;
    public static int Chip_index39 = 39;
    public static int MaterialCalendarItem_index2 = 2;
    public static int MaterialToolbar_index3 = 3;
    /**
     * Slider has 30 entries at positions 0 to 29, and Slider_index29 reads the last one,
     * 2130969990. RangeSlider is a separate two-entry array, so any Slider position above 1 would
     * run past its end.
     */
    public static int Slider_index0;
    public static int TextAppearance_index1 = 1;
    public static int TextInputLayout_index37 = 37;
    public static int BottomSheetBehavior_Layout_index17 = 17;
    public static int Chip_index40 = 40;
    public static int MaterialCalendarItem_index3 = 3;
    public static int MaterialToolbar_index4 = 4;
    public static int Slider_index2 = 2;
    public static int TextAppearance_index2 = 2;
    public static int TextInputLayout_index38 = 38;
    public static int BottomSheetBehavior_Layout_index18 = 18;
    public static int Chip_index41 = 41;
    public static int MaterialCalendarItem_index4 = 4;
    public static int Slider_index3 = 3;
    public static int TextAppearance_index3 = 3;
    public static int TextInputLayout_index39 = 39;
    public static int BottomSheetBehavior_Layout_index19 = 19;
    public static int MaterialCalendarItem_index5 = 5;
    public static int Slider_index4 = 4;
    public static int TextAppearance_index4 = 4;
    public static int TextInputLayout_index40 = 40;
    public static int BottomSheetBehavior_Layout_index20 = 20;
    public static int MaterialCalendarItem_index6 = 6;
    public static int Slider_index5 = 5;
    public static int TextAppearance_index5 = 5;
    public static int TextInputLayout_index41 = 41;
    public static int BottomSheetBehavior_Layout_index21 = 21;
    public static int MaterialCalendarItem_index7 = 7;
    public static int Slider_index6 = 6;
    public static int TextAppearance_index6 = 6;
    public static int TextInputLayout_index42 = 42;
    /**
     * Position 23 is the last valid one in the 24-entry BottomSheetBehavior_Layout and reads
     * 2130969725. An index of 24 would throw ArrayIndexOutOfBoundsException.
     */
    public static int BottomSheetBehavior_Layout_index23 = 23;
    /**
     * ClockFaceView has two entries, 2130968827 and 2130968830, so only positions 0 and 1 are
     * valid.
     */
    public static int ClockFaceView_index0;
    public static int MaterialAutoCompleteTextView_index0;
    public static int MaterialCalendarItem_index8 = 8;
    public static int Slider_index7 = 7;
    public static int TextAppearance_index7 = 7;
    public static int TextInputLayout_index43 = 43;
    public static int ClockFaceView_index1 = 1;
    public static int MaterialAutoCompleteTextView_index1 = 1;
    public static int MaterialCalendarItem_index9 = 9;
    public static int Slider_index8 = 8;
    public static int TextAppearance_index8 = 8;
    public static int TextInputLayout_index44 = 44;
    public static int MaterialAutoCompleteTextView_index2 = 2;
    public static int Slider_index9 = 9;
    public static int TextAppearance_index9 = 9;
    public static int TextInputLayout_index45 = 45;
    public static int ClockHandView_index0;
    public static int MaterialAutoCompleteTextView_index3 = 3;
    public static int MaterialCardView_index0;
    public static int Slider_index10 = 10;
    public static int TextAppearance_index10 = 10;
    public static int TextInputLayout_index46 = 46;
    /**
     * CardView_index3 reads CardView[3], which is 2130968761. CardView has 13 entries, and its
     * last five values reappear in ShapeableImageView at positions 0, 1, 3, 4 and 6, another case
     * where equal values sit at unequal positions.
     */
    public static int CardView_index3 = 3;
    /**
     * ClockHandView[1] is 2130969427, which is also the only value in RadialViewGroup, at position
     * 0 there. ClockHandView_index1 and RadialViewGroup_index0 thus read the same number from
     * different arrays.
     */
    public static int ClockHandView_index1 = 1;
    public static int MaterialAutoCompleteTextView_index4 = 4;
    public static int MaterialCardView_index1 = 1;
    public static int Slider_index11 = 11;
    public static int TextAppearance_index12 = 12;
    public static int TextInputLayout_index47 = 47;
    public static int ClockHandView_index2 = 2;
    public static int MaterialAutoCompleteTextView_index5 = 5;
    public static int MaterialCardView_index2 = 2;
    public static int Slider_index12 = 12;
    /**
     * Reads TextAppearance[14], which is 2130969856. The array's last entry, at position 15, is
     * 2130969911.
     */
    public static int TextAppearance_index14 = 14;
    public static int TextInputLayout_index48 = 48;
    /**
     * Carousel holds the 11 consecutive values 2130968768 through 2130968778, and this position
     * reads the first of them.
     */
    public static int Carousel_index0;
    public static int MaterialAutoCompleteTextView_index6 = 6;
    public static int MaterialCardView_index3 = 3;
    public static int Slider_index13 = 13;
    public static int TextInputLayout_index49 = 49;
    public static int MaterialCardView_index4 = 4;
    public static int Slider_index14 = 14;
    /**
     * TextInputEditText holds a single entry, 2130969906, so 0 is its only valid position.
     */
    public static int TextInputEditText_index0;
    public static int TextInputLayout_index50 = 50;
    /**
     * Written as "= 0", while most zero positions above rely on the default; both give 0.
     * MaterialButton[0] is 16842964, which is also position 0 of AppBarLayout and
     * ViewBackgroundHelper.
     */
    public static int MaterialButton_index0 = 0;
    public static int MaterialCardView_index5 = 5;
    public static int Slider_index15 = 15;
    public static int TextInputLayout_index51 = 51;
    public static int Chip_index0 = 0;
    public static int MaterialButton_index1 = 1;
    public static int MaterialCardView_index6 = 6;
    public static int Slider_index16 = 16;
    /**
     * Reads TextInputLayout[0], which is 16842766. That value is also position 0 of Slider,
     * MaterialButtonToggleGroup and FloatingActionButton.
     */
    public static int TextInputLayout_index0 = 0;
    public static int TextInputLayout_index52 = 52;
    public static int Chip_index1 = 1;
    public static int MaterialButton_index2 = 2;
    public static int MaterialCardView_index7 = 7;
    public static int Slider_index17 = 17;
    public static int TextInputLayout_index1 = 1;
    public static int TextInputLayout_index53 = 53;
    public static int Chip_index3 = 3;
    public static int MaterialButton_index3 = 3;
    public static int MaterialCardView_index11 = 11;
    public static int Slider_index18 = 18;
    public static int TextInputLayout_index2 = 2;
    public static int TextInputLayout_index54 = 54;
    public static int Chip_index4 = 4;
    public static int MaterialButton_index4 = 4;
    public static int MaterialCardView_index12 = 12;
    public static int Slider_index19 = 19;
    public static int TextInputLayout_index3 = 3;
    public static int TextInputLayout_index55 = 55;
    public static int Chip_index5 = 5;
    public static int MaterialButton_index5 = 5;
    public static int Slider_index20 = 20;
    public static int TextInputLayout_index4 = 4;
    public static int TextInputLayout_index56 = 56;
    public static int Chip_index6 = 6;
    public static int MaterialButton_index6 = 6;
    /**
     * MaterialCheckBox has 11 entries. Its first two, 16843015 and 2130968748, match
     * CompoundButton's first two, but CompoundButton's position 2, 2130968758, is at position 5 in
     * MaterialCheckBox.
     */
    public static int MaterialCheckBox_index0;
    public static int Slider_index21 = 21;
    public static int TextInputLayout_index5 = 5;
    public static int TextInputLayout_index57 = 57;
    public static int Chip_index7 = 7;
    public static int MaterialButton_index7 = 7;
    public static int MaterialCheckBox_index1 = 1;
    public static int RadialViewGroup_index0;
    public static int Slider_index22 = 22;
    public static int TextInputLayout_index6 = 6;
    public static int TextInputLayout_index58 = 58;
    /**
     * AppBarLayout_Layout is its own three-entry array, separate from the nine-entry AppBarLayout.
     * Positions 0 to 2 here refer to AppBarLayout_Layout, whose position 0 is 2130969349, while
     * AppBarLayout[0] is 16842964.
     */
    public static int AppBarLayout_Layout_index0;
    public static int Chip_index8 = 8;
    public static int MaterialButton_index8 = 8;
    public static int MaterialCheckBox_index2 = 2;
    public static int Slider_index23 = 23;
    public static int TextInputLayout_index7 = 7;
    public static int TextInputLayout_index59 = 59;
    public static int AppBarLayout_Layout_index1 = 1;
    public static int Chip_index9 = 9;
    public static int MaterialButton_index9 = 9;
    public static int MaterialCheckBox_index3 = 3;
    /**
     * RangeSlider has two entries, 2130969464 and 2130970012, so only RangeSlider_index0 and
     * RangeSlider_index1 fit it.
     */
    public static int RangeSlider_index0;
    public static int Slider_index24 = 24;
    public static int TextInputLayout_index8 = 8;
    public static int TextInputLayout_index60 = 60;
    public static int AppBarLayout_Layout_index2 = 2;
    public static int Chip_index10 = 10;
    public static int MaterialButton_index10 = 10;
    public static int MaterialCheckBox_index4 = 4;
    public static int RangeSlider_index1 = 1;
    public static int Slider_index25 = 25;
    public static int TextInputLayout_index9 = 9;
    public static int TextInputLayout_index61 = 61;
    public static int Chip_index11 = 11;
    public static int MaterialButton_index11 = 11;
    public static int MaterialCheckBox_index6 = 6;
    public static int Slider_index26 = 26;
    public static int TextInputLayout_index10 = 10;
    public static int TextInputLayout_index64 = 64;
    public static int Chip_index12 = 12;
    public static int MaterialButton_index12 = 12;
    public static int MaterialCheckBox_index7 = 7;
    public static int Slider_index27 = 27;
    public static int TextInputLayout_index11 = 11;
    public static int TextInputLayout_index65 = 65;
    public static int Chip_index13 = 13;
    /**
     * Reads 2130968707 from the two-entry ExtendedFloatingActionButton_Behavior_Layout.
     * FloatingActionButton_Behavior_Layout holds only that same value, at its single position 0.
     */
    public static int ExtendedFloatingActionButton_Behavior_Layout_index0;
    public static int MaterialButton_index13 = 13;
    public static int MaterialCheckBox_index8 = 8;
    /**
     * RecyclerView has 12 entries, and this field reads position 0, which is 16842948. That value
     * is also the only entry of ViewPager2.
     */
    public static int RecyclerView_index0;
    public static int Slider_index28 = 28;
    public static int TextInputLayout_index12 = 12;
    public static int TextInputLayout_index66 = 66;
    public static int Chip_index14 = 14;
    public static int ExtendedFloatingActionButton_Behavior_Layout_index1 = 1;
    public static int MaterialButton_index14 = 14;
    public static int MaterialCheckBox_index9 = 9;
    public static int Slider_index29 = 29;
    public static int TextInputLayout_index13 = 13;
    public static int TextInputLayout_index67 = 67;
    public static int Chip_index15 = 15;
    public static int MaterialButton_index15 = 15;
    /**
     * MaterialCheckBox_index10 reads the last of MaterialCheckBox's 11 entries, 2130970009.
     * MaterialRadioButton holds the same value at position 1 and SwitchMaterial at position 0.
     */
    public static int MaterialCheckBox_index10 = 10;
    public static int TextInputLayout_index14 = 14;
    public static int TextInputLayout_index68 = 68;
    public static int Chip_index16 = 16;
    public static int MaterialButton_index16 = 16;
    /**
     * ScrollingViewBehavior_Layout has one entry, 2130968714, so 0 is its only valid position.
     * Writing "= 0" and relying on the default give the same value.
     */
    public static int ScrollingViewBehavior_Layout_index0 = 0;
    public static int TextInputLayout_index15 = 15;
    public static int TextInputLayout_index69 = 69;
    public static int Chip_index17 = 17;
    public static int FloatingActionButton_Behavior_Layout_index0;
    /**
     * Reads MaterialButton[19], which is 2130969800. MaterialButton has 22 entries, and
     * MaterialButton_index21 reads the last one, 2130969966.
     */
    public static int MaterialButton_index19 = 19;
    /**
     * SnackbarLayout has ten entries, with a position field for each of 0 to 9, and position 0
     * reads 16843039. Snackbar is a separate three-entry array, so SnackbarLayout positions 3 to 9
     * would run past its end.
     */
    public static int SnackbarLayout_index0;
    public static int TextInputLayout_index16 = 16;
    public static int TextInputLayout_index70 = 70;
    public static int Chip_index18 = 18;
    public static int MaterialButton_index20 = 20;
    public static int SnackbarLayout_index1 = 1;
    public static int TextInputLayout_index17 = 17;
    public static int TextInputLayout_index71 = 71;
    public static int Chip_index19 = 19;
    public static int MaterialButton_index21 = 21;
    /**
     * MaterialRadioButton has two entries, 2130968758 and 2130970009, and position 0 reads
     * 2130968758.
     */
    public static int MaterialRadioButton_index0 = 0;
    public static int SnackbarLayout_index2 = 2;
    public static int TextInputLayout_index18 = 18;
    public static int TextInputLayout_index72 = 72;
    public static int Chip_index20 = 20;
    public static int MaterialRadioButton_index1 = 1;
    public static int ShapeAppearance_index0 = 0;
    public static int SnackbarLayout_index3 = 3;
    public static int TextInputLayout_index19 = 19;
    /**
     * The last valid position of the 74-entry TextInputLayout, whose positions run from 0 to 73.
     * It reads 2130969815.
     */
    public static int TextInputLayout_index73 = 73;
    /**
     * ActionBar has 29 entries, and no position field names it. Inserting or removing an entry in
     * any array here shifts every later position, so a position field at or past that point would
     * then read a different value. The array's valid range also changes with its length.
     */
    public static int[] ActionBar = {2130968673, 2130968680, 2130968681, 2130968923, 2130968924, 2130968925, 2130968926,
            2130968927, 2130968928, 2130968970, 2130968995, 2130968996, 2130969037, 2130969184, 2130969192, 2130969200,
            2130969201, 2130969205, 2130969225, 2130969248, 2130969375, 2130969524, 2130969584, 2130969593, 2130969594,
            2130969808, 2130969812, 2130969951, 2130969965};
    public static int[] ActionBarLayout = {16842931};
    public static int[] ActionMenuItemView = {16843071};
    /**
     * A zero-length array, so every index, including 0, throws ArrayIndexOutOfBoundsException, and
     * a loop over it runs no times. It is a separate object from emptyAttrs, so comparing the two
     * with == gives false even though both are empty.
     */
    public static int[] ActionMenuView = new int[0];
    /**
     * ActionMode shares its first two entries, 2130968673 and 2130968680, with ActionBar. Its
     * position 2, however, is 2130968838, where ActionBar has 2130968681.
     */
    public static int[] ActionMode = {2130968673, 2130968680, 2130968838, 2130969184, 2130969812, 2130969965};
    public static int[] ActivityChooserView = {2130969066, 2130969232};
    public static int[] AlertDialog = {16842994, 2130968751, 2130968754, 2130969364, 2130969365, 2130969519, 2130969734,
            2130969752};
    /**
     * Holds the same six values in the same order as StateListDrawable, but each initializer
     * builds its own array, so writing an element of one leaves the other unchanged.
     * java.util.Arrays.equals reports the two as equal, while == does not.
     */
    public static int[] AnimatedStateListDrawableCompat = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 sits at position 1 here but at position 0 in StateListDrawableItem and
     * AnimatedStateListDrawableTransition, so the same value needs a different position in each
     * array.
     */
    public static int[] AnimatedStateListDrawableItem = {16842960, 16843161};
    public static int[] AnimatedStateListDrawableTransition = {16843161, 16843849, 16843850, 16843851};
    public static int[] AppBarLayout = {16842964, 16843919, 16844096, 2130969037, 2130969067, 2130969353, 2130969354,
            2130969355, 2130969797};
    public static int[] AppBarLayoutStates = {2130969788, 2130969789, 2130969793, 2130969794};
    public static int[] AppBarLayout_Layout = {2130969349, 2130969350, 2130969351};
    /**
     * Another empty array: like ActionMenuView, reading any index of it throws, and its length is
     * 0.
     */
    public static int[] emptyAttrs = new int[0];
    public static int[] AppCompatImageView = {16843033, 2130969775, 2130969948, 2130969949};
    public static int[] AppCompatSeekBar = {16843074, 2130969941, 2130969942, 2130969943};
    public static int[] AppCompatTextHelper = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] AppCompatTextView = {16842804, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669,
            2130969017, 2130969018, 2130969019, 2130969020, 2130969022, 2130969023, 2130969024, 2130969025, 2130969041,
            2130969105, 2130969149, 2130969159, 2130969277, 2130969357, 2130969856, 2130969911};
    public static int[] AppCompatTheme = {16842839, 16842926, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
            2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968606,
            2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615,
            2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624,
            2130968632, 2130968637, 2130968638, 2130968639, 2130968640, 2130968663, 2130968723, 2130968743, 2130968744,
            2130968745, 2130968746, 2130968747, 2130968756, 2130968757, 2130968784, 2130968795, 2130968851, 2130968852,
            2130968853, 2130968855, 2130968856, 2130968857, 2130968858, 2130968883, 2130968885, 2130968907, 2130968938,
            2130968992, 2130968993, 2130968994, 2130968998, 2130969003, 2130969030, 2130969031, 2130969034, 2130969035,
            2130969036, 2130969200, 2130969218, 2130969360, 2130969361, 2130969362, 2130969363, 2130969366, 2130969367,
            2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969552, 2130969553,
            2130969554, 2130969583, 2130969585, 2130969632, 2130969634, 2130969635, 2130969636, 2130969670, 2130969673,
            2130969674, 2130969675, 2130969762, 2130969763, 2130969820, 2130969879, 2130969881, 2130969882, 2130969883,
            2130969885, 2130969886, 2130969887, 2130969888, 2130969899, 2130969900, 2130969968, 2130969969, 2130969971,
            2130969972, 2130970015, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035,
            2130970036, 2130970037, 2130970038};
    public static int[] Badge = {2130968661, 2130968674, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688,
            2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698,
            2130968699, 2130968700, 2130969202, 2130969203, 2130969276, 2130969449, 2130969453, 2130969531, 2130969533,
            2130970013, 2130970014};
    public static int[] BaseProgressIndicator = {16843065, 2130969189, 2130969226, 2130969231, 2130969463, 2130969726,
            2130969728, 2130969981, 2130969984, 2130969991};
    public static int[] BottomAppBar = {2130968636, 2130968682, 2130969037, 2130969085, 2130969086, 2130969087,
            2130969088, 2130969089, 2130969090, 2130969091, 2130969193, 2130969458, 2130969523, 2130969544, 2130969546,
            2130969547, 2130969646};
    public static int[] BottomNavigationView = {16843072, 2130968913, 2130969242, 2130969680, 2130969688};
    /**
     * BottomSheetBehavior_Layout positions 14 to 19 hold 2130969396 through 2130969547, the same
     * values as Insets positions 0 to 5. BottomSheetBehavior_Layout[20], 2130969551, is Insets[7].
     */
    public static int[] BottomSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968682, 2130968709, 2130968710,
            2130968711, 2130968712, 2130968713, 2130968715, 2130968716, 2130968717, 2130968718, 2130969166, 2130969396,
            2130969397, 2130969398, 2130969544, 2130969546, 2130969547, 2130969551, 2130969680, 2130969688, 2130969725};
    public static int[] ButtonBarLayout = {2130968641};
    public static int[] Capability = {2130969631, 2130969724};
    /**
     * CardView's first two values, 16843071 and 16843072, appear at positions 4 and 5 of Tooltip.
     */
    public static int[] CardView = {16843071, 16843072, 2130968760, 2130968761, 2130968762, 2130968764, 2130968765,
            2130968766, 2130968929, 2130968930, 2130968932, 2130968933, 2130968935};
    public static int[] Carousel = {2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774,
            2130968775, 2130968776, 2130968777, 2130968778};
    public static int[] CheckedTextView = {16843016, 2130968781, 2130968782, 2130968783};
    /**
     * Chip has 42 entries in ascending order. The first seven are the smaller numbers from
     * 16842804 to 16843237, and the remaining 35 run from 2130968787 up to 2130969916.
     */
    public static int[] Chip = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968787,
            2130968788, 2130968792, 2130968793, 2130968796, 2130968797, 2130968798, 2130968800, 2130968801, 2130968802,
            2130968803, 2130968804, 2130968805, 2130968806, 2130968811, 2130968812, 2130968813, 2130968815, 2130968831,
            2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130969053, 2130969190, 2130969206,
            2130969210, 2130969651, 2130969680, 2130969688, 2130969731, 2130969901, 2130969916};
    /**
     * ChipGroup holds 2130969677 at position 4 and 2130969754 at position 6.
     * MaterialButtonToggleGroup, a four-entry array read by its fields 0 to 3, holds the same two
     * values at positions 2 and 3.
     */
    public static int[] ChipGroup = {2130968786, 2130968807, 2130968808, 2130968809, 2130969677, 2130969753, 2130969754};
    public static int[] CircularProgressIndicator = {2130969227, 2130969229, 2130969230};
    public static int[] ClockFaceView = {2130968827, 2130968830};
    public static int[] ClockHandView = {2130968828, 2130969427, 2130969678};
    public static int[] CollapsingToolbarLayout = {2130968842, 2130968843, 2130968844, 2130968936, 2130969069,
            2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969084, 2130969161,
            2130969452, 2130969659, 2130969661, 2130969798, 2130969951, 2130969953, 2130969954, 2130969961, 2130969964,
            2130969967};
    public static int[] CollapsingToolbarLayout_Layout = {2130969287, 2130969288};
    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968642, 2130969272};
    public static int[] CompoundButton = {16843015, 2130968748, 2130968758, 2130968759};
    public static int[] Constraint = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968646,
            2130968649, 2130968704, 2130968705, 2130968706, 2130968780, 2130968918, 2130968919, 2130969016, 2130969129,
            2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
            2130969139, 2130969140, 2130969141, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969180,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
            2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
            2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
            2130969344, 2130969347, 2130969352, 2130969513, 2130969514, 2130969560, 2130969567, 2130969576, 2130969626,
            2130969627, 2130969628, 2130969994, 2130969996, 2130969998, 2130970020};
    public static int[] ConstraintLayout_Layout = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968704, 2130968705,
            2130968706, 2130968780, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968915, 2130968918,
            2130968919, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
            2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969143, 2130969144, 2130969145, 2130969146,
            2130969147, 2130969180, 2130969281, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
            2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
            2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
            2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
            2130969331, 2130969332, 2130969333, 2130969334, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
            2130969341, 2130969342, 2130969343, 2130969344, 2130969347, 2130969348, 2130969352};
    public static int[] ConstraintLayout_ReactiveGuide = {2130968921, 2130969572};
    /**
     * ConstraintSet matches Constraint at positions 0 to 12, but then holds 16843189 and 16843190,
     * which Constraint lacks. As a result, 16843551 is at position 13 in Constraint and at 15
     * here.
     */
    public static int[] ConstraintSet = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968646, 2130968649, 2130968704, 2130968705, 2130968706, 2130968780, 2130968914, 2130968918,
            2130968919, 2130968990, 2130969016, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
            2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969143, 2130969144,
            2130969145, 2130969146, 2130969147, 2130969180, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
            2130969303, 2130969304, 2130969305, 2130969306, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
            2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
            2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969331,
            2130969332, 2130969333, 2130969334, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969342, 2130969343, 2130969344, 2130969347, 2130969352, 2130969513, 2130969514, 2130969560, 2130969567,
            2130969576, 2130969628, 2130969786, 2130969996, 2130969998};
    public static int[] CoordinatorLayout = {2130969271, 2130969796};
    public static int[] CoordinatorLayout_Layout = {16842931, 2130969284, 2130969285, 2130969286, 2130969335, 2130969345,
            2130969346};
    public static int[] CustomAttribute = {2130968660, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968,
            2130968969, 2130968971, 2130968972, 2130968973, 2130969460};
    public static int[] DrawerArrowToggle = {2130968656, 2130968657, 2130968701, 2130968850, 2130969021, 2130969165,
            2130969761, 2130969922};
    public static int[] DrawerLayout = {2130969037};
    public static int[] ExtendedFloatingActionButton = {2130968841, 2130969037, 2130969077, 2130969078, 2130969190,
            2130969731, 2130969744};
    public static int[] ExtendedFloatingActionButton_Behavior_Layout = {2130968707, 2130968708};
    public static int[] FloatingActionButton = {16842766, 2130968682, 2130968683, 2130968722, 2130969037, 2130969053,
            2130969092, 2130969093, 2130969190, 2130969204, 2130969451, 2130969591, 2130969651, 2130969680, 2130969688,
            2130969731, 2130970007};
    public static int[] FloatingActionButton_Behavior_Layout = {2130968707};
    public static int[] FlowLayout = {16842927, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
            2130969112, 2130969113, 2130969259, 2130969358};
    public static int[] FontFamily = {2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156,
            2130969157};
    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969148, 2130969158,
            2130969159, 2130969160, 2130970003};
    public static int[] ForegroundLinearLayout = {16843017, 16843264, 2130969163};
    public static int[] Fragment = {16842755, 16842960, 16842961};
    public static int[] FragmentContainerView = {16842755, 16842961};
    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static int[] GradientColorItem = {16843173, 16844052};
    public static int[] ImageFilterView = {2130968644, 2130968719, 2130968741, 2130968937, 2130968959, 2130969219,
            2130969220, 2130969221, 2130969222, 2130969542, 2130969653, 2130969654, 2130969656, 2130970022};
    public static int[] Insets = {2130969396, 2130969397, 2130969398, 2130969544, 2130969546, 2130969547, 2130969549,
            2130969551};
    public static int[] KeyAttribute = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968963, 2130969164, 2130969513, 2130969515, 2130969994,
            2130969996, 2130969998};
    public static int[] KeyCycle = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968963, 2130969164, 2130969513, 2130969515, 2130969996, 2130969998, 2130970024,
            2130970025, 2130970026, 2130970027, 2130970028};
    public static int[] KeyPosition = {2130968963, 2130969016, 2130969164, 2130969269, 2130969515, 2130969560,
            2130969562, 2130969563, 2130969564, 2130969565, 2130969755, 2130969996};
    /**
     * KeyTimeCycle and KeyCycle both have 21 entries and agree at positions 0 to 15. From position
     * 16 on, KeyCycle holds 2130970024 to 2130970028 and KeyTimeCycle holds 2130970023 to
     * 2130970027, so each of those positions reads a different number in the two arrays.
     */
    public static int[] KeyTimeCycle = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968963, 2130969164, 2130969513, 2130969515, 2130969996, 2130969998, 2130970023,
            2130970024, 2130970025, 2130970026, 2130970027};
    public static int[] KeyTrigger = {2130969164, 2130969515, 2130969516, 2130969517, 2130969534, 2130969536,
            2130969537, 2130970000, 2130970001, 2130970002, 2130970017, 2130970018, 2130970019};
    public static int[] Layout = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702, 2130968704, 2130968705, 2130968706, 2130968780, 2130968918, 2130968919, 2130969180, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
            2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
            2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969324, 2130969325, 2130969326,
            2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969336,
            2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969347,
            2130969352, 2130969450, 2130969455, 2130969462, 2130969466};
    public static int[] LinearLayoutCompat = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968996, 2130969001,
            2130969456, 2130969729};
    public static int[] LinearLayoutCompat_Layout = {16842931, 16842996, 16842997, 16843137};
    public static int[] LinearProgressIndicator = {2130969224, 2130969228, 2130969990};
    public static int[] ListPopupWindow = {16843436, 16843437};
    public static int[] MaterialAlertDialog = {2130968675, 2130968676, 2130968677, 2130968678, 2130968682};
    public static int[] MaterialAlertDialogTheme = {2130969399, 2130969400, 2130969401, 2130969402, 2130969403,
            2130969404};
    /**
     * MaterialAutoCompleteTextView has seven entries, and its position fields 0 to 6 select each
     * of them; position 6 reads 2130969751.
     */
    public static int[] MaterialAutoCompleteTextView = {16843296, 16843916, 2130969029, 2130969748, 2130969749,
            2130969750, 2130969751};
    public static int[] MaterialButton = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968682,
            2130968683, 2130968947, 2130969037, 2130969205, 2130969207, 2130969208, 2130969209, 2130969211, 2130969212,
            2130969651, 2130969680, 2130969688, 2130969800, 2130969801, 2130969966};
    public static int[] MaterialButtonToggleGroup = {16842766, 2130968785, 2130969677, 2130969754};
    public static int[] MaterialCalendar = {16843277, 2130968682, 2130968977, 2130968978, 2130968979, 2130968980,
            2130969529, 2130969633, 2130970043, 2130970044, 2130970045};
    public static int[] MaterialCalendarItem = {16843191, 16843192, 16843193, 16843194, 2130969240, 2130969252,
            2130969253, 2130969260, 2130969261, 2130969266};
    public static int[] MaterialCardView = {16843237, 2130968763, 2130968787, 2130968789, 2130968790, 2130968791,
            2130968792, 2130969651, 2130969680, 2130969688, 2130969790, 2130969800, 2130969801};
    public static int[] MaterialCheckBox = {16843015, 2130968748, 2130968750, 2130968752, 2130968753, 2130968758,
            2130968779, 2130968794, 2130969055, 2130969062, 2130970009};
    public static int[] MaterialCheckBoxStates = {2130969791, 2130969792};
    public static int[] MaterialDivider = {2130968997, 2130968999, 2130969000, 2130969002, 2130969278};
    public static int[] MaterialRadioButton = {2130968758, 2130970009};
    public static int[] MaterialShape = {2130969680, 2130969688};
    public static int[] MaterialSwitch = {2130969926, 2130969927, 2130969928, 2130969929, 2130969985, 2130969986,
            2130969987};
    public static int[] MaterialTextAppearance = {16843958, 16844159, 2130969357};
    public static int[] MaterialTextView = {16842804, 16844159, 2130969357};
    public static int[] MaterialTimePicker = {2130968682, 2130968829, 2130969270};
    public static int[] MaterialToolbar = {2130969376, 2130969378, 2130969523, 2130969809, 2130969952};
    public static int[] MenuGroup = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] MenuItem = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968605, 2130968625, 2130968627, 2130968643,
            2130968922, 2130969211, 2130969212, 2130969532, 2130969727, 2130969974};
    public static int[] MenuView = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969590,
            2130969802};
    public static int[] MockView = {2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472};
    public static int[] Motion = {2130968646, 2130968649, 2130969016, 2130969512, 2130969514, 2130969560, 2130969626,
            2130969627, 2130969628, 2130969996};
    public static int[] MotionHelper = {2130969535, 2130969538};
    public static int[] MotionLayout = {2130968653, 2130968960, 2130969281, 2130969473, 2130969513, 2130969732};
    public static int[] MotionScene = {2130968981, 2130969282};
    public static int[] MotionTelltales = {2130969853, 2130969854, 2130969855};
    public static int[] NavigationBarActiveIndicator = {16843093, 16843097, 16843173, 2130969395, 2130969680};
    public static int[] NavigationBarView = {2130968630, 2130968682, 2130969037, 2130969238, 2130969239, 2130969244,
            2130969245, 2130969249, 2130969250, 2130969251, 2130969263, 2130969264, 2130969265, 2130969266, 2130969275,
            2130969457};
    public static int[] NavigationRailView = {2130969183, 2130969247, 2130969459, 2130969544, 2130969549, 2130969551,
            2130969680, 2130969688};
    public static int[] NavigationView = {16842931, 16842964, 16842973, 16843039, 2130968725, 2130968999, 2130969000,
            2130969027, 2130969037, 2130969183, 2130969239, 2130969241, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969262,
            2130969264, 2130969266, 2130969267, 2130969457, 2130969680, 2130969688, 2130969803, 2130969804, 2130969805,
            2130969806, 2130969975};
    public static int[] OnClick = {2130968826, 2130969851};
    public static int[] OnSwipe = {2130968662, 2130969013, 2130969014, 2130969015, 2130969356, 2130969446, 2130969454,
            2130969518, 2130969527, 2130969540, 2130969652, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774,
            2130969976, 2130969977, 2130969978};
    public static int[] PopupWindow = {16843126, 16843465, 2130969541};
    public static int[] PopupWindowBackgroundState = {2130969787};
    public static int[] PropertySet = {16842972, 16843551, 2130969323, 2130969513, 2130970020};
    public static int[] RadialViewGroup = {2130969427};
    public static int[] RangeSlider = {2130969464, 2130970012};
    public static int[] RecycleListView = {2130969543, 2130969550};
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969094, 2130969095, 2130969096, 2130969097,
            2130969098, 2130969283, 2130969650, 2130969760, 2130969776};
    public static int[] ScrimInsetsFrameLayout = {2130969233};
    public static int[] ScrollingViewBehavior_Layout = {2130968714};
    public static int[] SearchBar = {16842804, 16843087, 16843088, 2130968682, 2130968982, 2130968985, 2130969037,
            2130969162, 2130969191, 2130969523, 2130969800, 2130969801, 2130969950};
    public static int[] SearchView = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968647,
            2130968648, 2130968664, 2130968672, 2130968682, 2130968831, 2130968912, 2130968984, 2130969167, 2130969183,
            2130969191, 2130969213, 2130969280, 2130969629, 2130969630, 2130969667, 2130969668, 2130969669, 2130969807,
            2130969816, 2130970008, 2130970021};
    /**
     * The ten values run from 2130968942 to 2130968952 in ascending order, but 2130968947 is not
     * among them; it sits at MaterialButton position 8. Positions therefore cannot be worked out
     * by subtraction: 2130968948 is at position 5, not 6.
     */
    public static int[] ShapeAppearance = {2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968948,
            2130968949, 2130968950, 2130968951, 2130968952};
    public static int[] ShapeableImageView = {2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934,
            2130968935, 2130969680, 2130969688, 2130969800, 2130969801};
    /**
     * SideSheetBehavior_Layout ends with 2130969680 and 2130969688 at positions 6 and 7, which
     * together make up the whole of MaterialShape. ShapeableImageView carries the same pair at
     * positions 7 and 8.
     */
    public static int[] SideSheetBehavior_Layout = {16843039, 16843040, 16843840, 2130968682, 2130968709, 2130968941,
            2130969680, 2130969688};
    /**
     * Slider's 30 entries start with five smaller values, 16842766 to 16843487, followed by 25
     * values from 2130969181 upward.
     */
    public static int[] Slider = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969181, 2130969182, 2130969273,
            2130969274, 2130969465, 2130969923, 2130969924, 2130969925, 2130969930, 2130969931, 2130969932, 2130969936,
            2130969937, 2130969938, 2130969939, 2130969940, 2130969944, 2130969945, 2130969946, 2130969981, 2130969982,
            2130969983, 2130969988, 2130969989, 2130969990};
    public static int[] Snackbar = {2130969757, 2130969758, 2130969759};
    /**
     * SnackbarLayout_index4 reads 2130968682 here. BottomSheetBehavior_Layout and
     * SideSheetBehavior_Layout hold that value at position 3, and Tooltip holds it at position 7.
     */
    public static int[] SnackbarLayout = {16843039, 2130968626, 2130968650, 2130968679, 2130968682, 2130968683,
            2130969037, 2130969447, 2130969680, 2130969688};
    public static int[] Spinner = {16842930, 16843126, 16843131, 16843362, 2130969584};
    public static int[] State = {16842960, 2130968920};
    public static int[] StateListDrawable = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] StateListDrawableItem = {16843161};
    public static int[] StateSet = {2130968986};
    public static int[] SwitchCompat = {16843044, 16843045, 16843074, 2130969733, 2130969769, 2130969818, 2130969819,
            2130969821, 2130969933, 2130969934, 2130969935, 2130969980, 2130969992, 2130969993};
    public static int[] SwitchMaterial = {2130970009};
    public static int[] TabItem = {16842754, 16842994, 16843087};
    public static int[] TabLayout = {2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828,
            2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837,
            2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969845, 2130969846, 2130969848,
            2130969849, 2130969850};
    public static int[] TextAppearance = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969149, 2130969159, 2130969856, 2130969911};
    public static int[] TextInputEditText = {2130969906};
    /**
     * TextInputLayout has 74 entries, the first seven being the smaller values 16842766 to
     * 16843098. The pair 2130969680 and 2130969688 sits at positions 62 and 63, so
     * TextInputLayout_index64 reads 2130969779.
     */
    public static int[] TextInputLayout = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738,
            2130968739, 2130968740, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968961,
            2130968962, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050,
            2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969063, 2130969064, 2130969068,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969196, 2130969197, 2130969198, 2130969199, 2130969555,
            2130969556, 2130969557, 2130969558, 2130969559, 2130969569, 2130969570, 2130969571, 2130969587, 2130969588,
            2130969589, 2130969680, 2130969688, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784,
            2130969785, 2130969813, 2130969814, 2130969815};
    public static int[] ThemeEnforcement = {16842804, 2130969051, 2130969052};
    public static int[] Toolbar = {16842927, 16843072, 2130968749, 2130968839, 2130968840, 2130968923, 2130968924,
            2130968925, 2130968926, 2130968927, 2130968928, 2130969375, 2130969377, 2130969448, 2130969457, 2130969521,
            2130969522, 2130969584, 2130969808, 2130969810, 2130969811, 2130969951, 2130969955, 2130969956, 2130969957,
            2130969958, 2130969959, 2130969960, 2130969962, 2130969963};
    public static int[] Tooltip = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968682,
            2130969730};
    /**
     * Transform positions 0 to 10 hold the same values as KeyAttribute positions 1 to 11, because
     * KeyAttribute starts with 16843551. So Transform[0], 16843552, equals KeyAttribute[1]. The
     * offset stops at Transform's last entry, 2130969994, which is KeyAttribute[16].
     */
    public static int[] Transform = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969994};
    public static int[] Transition = {16842960, 2130968670, 2130968916, 2130968917, 2130969032, 2130969282, 2130969510,
            2130969560, 2130969777, 2130969995, 2130969997};
    public static int[] Variant = {2130968920, 2130969642, 2130969643, 2130969644, 2130969645};
    public static int[] View = {16842752, 16842970, 2130969545, 2130969548, 2130969921};
    public static int[] ViewBackgroundHelper = {16842964, 2130968682, 2130968683};
    public static int[] ViewPager2 = {16842948};
    /**
     * ViewStubCompat has three entries. Its position 0, 16842960, is also position 0 of State and
     * Transition, but position 1 of Constraint and MenuGroup and position 2 of MenuItem.
     */
    public static int[] ViewStubCompat = {16842960, 16842994, 16842995};
}
