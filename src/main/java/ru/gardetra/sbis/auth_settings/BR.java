/*
 * Assigns each data-binding variable name a fixed integer id, which binding classes use to find a
 * variable without looking up its name. The ids run from 0 with no gaps, in character-code order
 * of the names.
 */
package ru.gardetra.sbis.auth_settings;

/**
 * Идентификаторы переменных привязок модуля; та же нумерация, что у остальных модулей приложения.
 */
public class BR {
  /**
   * Id 0 is kept for "_all". The mapper in this module turns 0 back into that name.
   */
  public static final int _all = 0;

  /**
   * Capitalised names come first because capital letters sort before lowercase ones, so numbering
   * starts here at 1.
   */
  public static final int ActionBlockSettings = 1;

  public static final int AnswerLoadMoreClickHandler = 2;

  public static final int AnswerLoadMoreVM = 3;

  public static final int BannerLinkListVM = 4;

  public static final int ChannelFilterListVM = 5;

  public static final int ChannelHeaderVM = 6;

  public static final int ChannelItemClickHandler = 7;

  public static final int CheckableOption = 8;

  public static final int CheckedChangeListener = 9;

  public static final int ClickHandler = 10;

  public static final int EmptyListMessageVM = 11;

  public static final int EmptySearchResultVM = 12;

  public static final int EstimationClickListener = 13;

  public static final int EstimationVM = 14;

  public static final int GroupItemClickHandler = 15;

  public static final int InvitationData = 16;

  public static final int IsSeparatorVisible = 17;

  public static final int ItemActionHandler = 18;

  public static final int ItemClickHandler = 19;

  public static final int ItemIcon = 20;

  public static final int ItemText = 21;

  public static final int ListVM = 22;

  public static final int Listener = 23;

  public static final int LoadingBranchProvider = 24;

  public static final int LogicalFilterAllVM = 25;

  public static final int LogicalFilterCategoryVM = 26;

  public static final int LogicalFilterListener = 27;

  public static final int MotivationListVM = 28;

  public static final int NewsAttachmentVM = 29;

  public static final int NewsBaseTextVM = 30;

  public static final int NewsCaptionVM = 31;

  public static final int NewsCommentHeaderVM = 32;

  public static final int NewsGroupChannelListVM = 33;

  public static final int NewsHeaderVM = 34;

  public static final int NewsInterviewVM = 35;

  public static final int NewsInvitationActionListener = 36;

  public static final int NewsInvitationActionVM = 37;

  public static final int NewsLikeVM = 38;

  public static final int NewsListVM = 39;

  public static final int NewsOpenOutsideVM = 40;

  public static final int NewsPersonChannelListVM = 41;

  public static final int NewsRepostCaptionCommentVM = 42;

  public static final int NewsRepostCaptionVM = 43;

  public static final int NewsRepostVM = 44;

  public static final int NotificationSettingsCreateReminderVM = 45;

  public static final int NotificationSettingsDaysVM = 46;

  public static final int NotificationSettingsHeaderVM = 47;

  public static final int NotificationSettingsReminderVM = 48;

  public static final int NotificationSettingsSeparatorVM = 49;

  public static final int NotificationSettingsSimpleToggleVM = 50;

  public static final int NotificationSettingsTextVM = 51;

  public static final int NotificationSettingsTimeIntervalVM = 52;

  public static final int NotificationSettingsTimeValueVM = 53;

  public static final int NotificationSettingsToggleVM = 54;

  public static final int NotificationSettingsTypeToggleVM = 55;

  public static final int NotificationSettingsWithNestedVM = 56;

  public static final int NotifyIntervalTypeVM = 57;

  public static final int OpenOutsideClickHandler = 58;

  public static final int OpenRepostNewsClickHandler = 59;

  public static final int PersonItemClickHandler = 60;

  public static final int Presenter = 61;

  public static final int RatingDetailsSubheaderVM = 62;

  public static final int RatingDetailsVM = 63;

  public static final int RatingFooterVM = 64;

  public static final int RatingPanelClickHandler = 65;

  public static final int RatingVM = 66;

  public static final int RepostComment = 67;

  public static final int SettingsFontCheckVM = 68;

  public static final int SubtypeToNotifyVM = 69;

  public static final int ThumbnailListItem = 70;

  /**
   * Separate from viewModel (116) because names are compared by case. A binding that uses the
   * wrong casing sets a different variable.
   */
  public static final int ViewModel = 71;

  public static final int VisibilityClickHandler = 72;

  public static final int VisibilityVM = 73;

  public static final int VotingActionListener = 74;

  public static final int WallNewsBannerVM = 75;

  public static final int WallNewsZenVM = 76;

  /**
   * The lowercase names start here, one past the last capitalised name (76).
   */
  public static final int actionBack = 77;

  public static final int actionClick = 78;

  public static final int actionClickHandler = 79;

  public static final int arrowSide = 80;

  public static final int autoFlashEnabled = 81;

  public static final int burstModeUiVisibility = 82;

  public static final int changingAccessRightType = 83;

  public static final int checkboxIcon = 84;

  public static final int clickHandler = 85;

  public static final int currentAccessRightType = 86;

  public static final int description = 87;

  public static final int imageResId = 88;

  public static final int infoSide = 89;

  public static final int isCategorySecondLine = 90;

  public static final int isChecked = 91;

  /**
   * Every following name gets the next id in order. Adding a name in the middle shifts all later
   * ids by one.
   */
  public static final int isInitialProgress = 92;

  public static final int isVisibleBreadcrumbs = 93;

  public static final int itemText = 94;

  public static final int laserColor = 95;

  public static final int message = 96;

  public static final int model = 97;

  public static final int packUnderlined = 98;

  public static final int padding = 99;

  public static final int parentFolderClickHandler = 100;

  public static final int refreshView = 101;

  public static final int scanningModeDrawable = 102;

  public static final int scanningModeHintVisibility = 103;

  public static final int scanningModeVisibility = 104;

  public static final int selectedAfMode = 105;

  public static final int selectedLibraryId = 106;

  public static final int settings = 107;

  public static final int stateProvider = 108;

  public static final int style = 109;

  public static final int termTitle = 110;

  public static final int thisAccessRightType = 111;

  public static final int title = 112;

  public static final int tutorialMode = 113;

  public static final int unaccentedBalance = 114;

  public static final int uploadActionClickHandler = 115;

  /**
   * The only variable the module's mapper names back, so its binding code finds the account view
   * model through this id.
   */
  public static final int viewModel = 116;

  /**
   * Next to viewModel because the two names sort side by side.
   */
  public static final int viewParams = 117;

  public static final int viewSate = 118;

  /**
   * viewSate (118) and viewState (119) are different names, so each has its own id.
   */
  public static final int viewState = 119;

  public static final int visibility = 120;

  public static final int vm = 121;

  /**
   * Highest id; 123 constants cover 0 to 122. As static final int constants these values are
   * copied into the code that uses them at compile time, so changing one takes effect there only
   * after that code is recompiled.
   */
  public static final int width = 122;
}
