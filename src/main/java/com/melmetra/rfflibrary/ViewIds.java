/*
 * Holds int view and menu-item ids that activities pass to findViewById or compare with
 * clicked-view and selected-item ids. The first group is fixed literal numbers, and the second
 * group copies fields of the generated R.id class. OpacActivity reads toolbarId, recyclerViewId,
 * filterButtonId, rootLayoutId, emptyImageId and graphMenuItemId.
 */
package com.melmetra.rfflibrary;

public final class ViewIds {
    /**
     * From here through resIdLowZ1 the values are literal numbers, not references to R.id, so the
     * compiler inlines them into every class that reads them, and a layout view or menu item is
     * found by one only if its generated id has that same value.
     */
    public static final int resIdCapA = 2131230947;
    public static final int resIdCapA0 = 2131231264;
    public static final int resIdCapA1 = 2131231671;
    /**
     * Values are not sorted by name: for example, resIdCapA is 2131230947 while resIdLowA is
     * 2131230793, so no code can rely on ordering or ranges here.
     */
    public static final int resIdLowA = 2131230793;
    public static final int resIdLowA0 = 2131231049;
    public static final int resIdLowA1 = 2131231613;
    public static final int resIdCapB = 2131230956;
    /**
     * Named ids like this one are interleaved with the resIdCap and resIdLow series; declaration
     * order carries no meaning.
     */
    public static final int bookListFrameId = 2131231314;
    public static final int resIdCapB1 = 2131231672;
    public static final int resIdLowB = 2131230811;
    public static final int resIdLowB0 = 2131231050;
    public static final int resIdLowB1 = 2131231614;
    public static final int resIdCapC = 2131230957;
    public static final int resIdCapC0 = 2131231338;
    public static final int resIdCapC1 = 2131231673;
    public static final int resIdLowC = 2131230813;
    public static final int resIdLowC0 = 2131231059;
    public static final int resIdLowC1 = 2131231619;
    public static final int resIdCapD = 2131230966;
    public static final int resIdCapD0 = 2131231356;
    public static final int resIdCapD1 = 2131231674;
    public static final int resIdLowD = 2131230821;
    public static final int resIdLowD0 = 2131231060;
    public static final int resIdLowD1 = 2131231627;
    public static final int resIdCapE = 2131230967;
    public static final int resIdCapE0 = 2131231357;
    public static final int resIdCapE1 = 2131231675;
    public static final int resIdLowE = 2131230822;
    public static final int resIdLowE0 = 2131231066;
    public static final int resIdLowE1 = 2131231629;
    public static final int resIdCapF = 2131230970;
    public static final int resIdCapF0 = 2131231358;
    public static final int resIdCapF1 = 2131231676;
    public static final int resIdLowF = 2131230830;
    public static final int resIdLowF0 = 2131231078;
    public static final int resIdLowF1 = 2131231631;
    public static final int resIdCapG = 2131230972;
    public static final int resIdCapG0 = 2131231359;
    public static final int resIdCapG1 = 2131231677;
    public static final int resIdLowG = 2131230833;
    public static final int resIdLowG0 = 2131231105;
    public static final int resIdLowG1 = 2131231632;
    public static final int resIdCapH = 2131230974;
    public static final int resIdCapH0 = 2131231361;
    public static final int resIdCapH1 = 2131231678;
    public static final int resIdLowH = 2131230835;
    public static final int resIdLowH0 = 2131231106;
    public static final int resIdLowH1 = 2131231639;
    public static final int resIdCapI = 2131230975;
    public static final int resIdCapI0 = 2131231362;
    public static final int resIdCapI1 = 2131231679;
    /**
     * OpacActivity's setupToolbar looks this up and installs the result as the support action bar,
     * whose up arrow then reaches onOptionsItemSelected as android.R.id.home.
     */
    public static final int toolbarId = 2131231421;
    public static final int resIdCapJ1 = 2131231680;
    public static final int resIdLowI = 2131230836;
    public static final int resIdLowI0 = 2131231138;
    public static final int resIdLowI1 = 2131231642;
    public static final int contentFrameId = 2131230985;
    public static final int resIdCapK1 = 2131231681;
    public static final int resIdLowJ = 2131230838;
    public static final int resIdLowJ0 = 2131231139;
    public static final int resIdLowJ1 = 2131231645;
    public static final int resIdCapK = 2131230988;
    public static final int resIdCapK0 = 2131231438;
    /**
     * OpacActivity uses this constant twice, to find the filter button and to recognise it in
     * onClick, so the click check matches the view the listener was set on.
     */
    public static final int filterButtonId = 2131230840;
    public static final int cartMenuItemId = 2131231140;
    public static final int resIdCapL1 = 2131231682;
    public static final int resIdLowK1 = 2131231655;
    public static final int resIdLowL = 2131230843;
    public static final int resIdCapL = 2131230991;
    public static final int resIdCapL0 = 2131231449;
    public static final int resIdLowL0 = 2131231141;
    public static final int resIdLowL1 = 2131231656;
    /**
     * OpacActivity shows this view and hides the list when the issued-book response is null or
     * empty, and does the reverse otherwise.
     */
    public static final int emptyImageId = 2131231044;
    public static final int resIdCapM1 = 2131231683;
    public static final int resIdLowM = 2131230846;
    public static final int formFrameId = 2131230992;
    public static final int resIdCapM0 = 2131231452;
    public static final int resIdLowM0 = 2131231142;
    public static final int resIdLowM1 = 2131231657;
    public static final int resIdCapN1 = 2131231684;
    public static final int resIdLowN = 2131230848;
    public static final int resIdCapN = 2131231000;
    public static final int resIdCapN0 = 2131231453;
    public static final int resIdLowN0 = 2131231143;
    public static final int resIdLowN1 = 2131231658;
    public static final int resIdCapO1 = 2131231685;
    public static final int resIdLowO = 2131230849;
    public static final int resIdCapO = 2131231001;
    public static final int resIdCapO0 = 2131231454;
    public static final int issuedBooksMenuItemId = 2131231144;
    public static final int resIdLowO1 = 2131231659;
    public static final int resIdCapP1 = 2131231686;
    public static final int resIdLowP = 2131230850;
    public static final int cartBadgeLayerId = 2131231012;
    public static final int resIdCapP0 = 2131231455;
    /**
     * onOptionsItemSelected starts GraphActivity when the selected item's id equals this value, so
     * the matching item inflated from MenuIds.opacMenu must carry it; otherwise the tap only
     * reaches the superclass handler.
     */
    public static final int graphMenuItemId = 2131231145;
    public static final int resIdLowP1 = 2131231660;
    public static final int resIdCapQ1 = 2131231687;
    public static final int resIdLowQ = 2131230856;
    public static final int resIdCapQ = 2131231025;
    public static final int resIdCapQ0 = 2131231457;
    public static final int resIdLowQ0 = 2131231207;
    public static final int resIdLowQ1 = 2131231661;
    public static final int resIdCapR1 = 2131231689;
    public static final int resIdLowR = 2131230892;
    public static final int resIdCapR = 2131231029;
    public static final int resIdCapR0 = 2131231458;
    public static final int resIdLowR0 = 2131231229;
    public static final int resIdLowR1 = 2131231662;
    public static final int resIdCapS1 = 2131231695;
    public static final int resIdLowS = 2131230893;
    public static final int resIdCapS = 2131231030;
    public static final int resIdCapS0 = 2131231476;
    public static final int resIdLowS0 = 2131231230;
    public static final int resIdLowS1 = 2131231663;
    public static final int resIdCapT1 = 2131231696;
    public static final int resIdLowT = 2131230894;
    public static final int resIdCapT = 2131231032;
    public static final int resIdCapT0 = 2131231477;
    public static final int resIdLowT0 = 2131231236;
    public static final int resIdLowT1 = 2131231664;
    public static final int resIdCapU1 = 2131231701;
    public static final int resIdLowU = 2131230895;
    public static final int resIdCapU = 2131231033;
    public static final int resIdCapU0 = 2131231478;
    /**
     * initViews gives the view found under this id a vertical LinearLayoutManager at once, so the
     * activityOpac layout must contain a RecyclerView with this id.
     */
    public static final int recyclerViewId = 2131231238;
    public static final int resIdLowU1 = 2131231665;
    public static final int resIdCapV1 = 2131231710;
    public static final int resIdLowV = 2131230896;
    public static final int resIdCapV = 2131231036;
    public static final int resIdCapV0 = 2131231488;
    public static final int resIdLowV0 = 2131231239;
    public static final int resIdLowV1 = 2131231666;
    public static final int resIdCapW1 = 2131231727;
    public static final int resIdLowW = 2131230910;
    public static final int resIdCapW = 2131231043;
    public static final int resIdCapW0 = 2131231491;
    /**
     * OpacActivity assigns the view with this id to a RelativeLayout field and uses it as the
     * anchor for failure snackbars.
     */
    public static final int rootLayoutId = 2131231240;
    public static final int resIdLowW1 = 2131231667;
    public static final int resIdCapX0 = 2131231538;
    public static final int resIdLowX = 2131230931;
    public static final int resIdLowX0 = 2131231250;
    public static final int resIdLowX1 = 2131231668;
    public static final int resIdCapY = 2131231046;
    public static final int resIdCapY0 = 2131231539;
    public static final int resIdLowY = 2131230935;
    public static final int resIdLowY0 = 2131231258;
    public static final int resIdLowY1 = 2131231669;
    public static final int resIdCapZ = 2131231047;
    public static final int resIdCapZ0 = 2131231540;
    public static final int resIdLowZ = 2131230937;
    public static final int resIdLowZ0 = 2131231262;
    public static final int resIdLowZ1 = 2131231670;
    /**
     * From here on each constant copies a field of the generated R.id class, so it follows
     * whatever id the build assigns instead of a fixed number; by Java's rules it is a
     * compile-time constant only if that R.id field is itself one.
     */
    public static final int accessionInput = R.id.accessionInput;
    /**
     * accessionInput and accessionInputId copy two different R.id fields, so they are separate ids
     * despite the similar names; the same holds for pairs such as authorText and authorTextId or
     * titleText and titleTextId.
     */
    public static final int accessionInputId = R.id.accessionInputId;
    public static final int actionButton = R.id.actionButton;
    public static final int actionLayout = R.id.actionLayout;
    public static final int authorText = R.id.authorText;
    public static final int authorTextId = R.id.authorTextId;
    public static final int authorView = R.id.authorView;
    public static final int availableCopiesTextId = R.id.availableCopiesTextId;
    public static final int bookAuthor = R.id.bookAuthor;
    public static final int bookCategory = R.id.bookCategory;
    public static final int bookIsbn = R.id.bookIsbn;
    public static final int bookStatus = R.id.bookStatus;
    public static final int bookSubTitle = R.id.bookSubTitle;
    public static final int bookTitle = R.id.bookTitle;
    public static final int buttonAction = R.id.buttonAction;
    public static final int callNumberText = R.id.callNumberText;
    public static final int callNumberTextId = R.id.callNumberTextId;
    public static final int chartTypeGroupId = R.id.chartTypeGroupId;
    public static final int checkBox = R.id.checkBox;
    public static final int claimDate = R.id.claimDate;
    public static final int claimDetail = R.id.claimDetail;
    public static final int claimLayout = R.id.claimLayout;
    public static final int closeImageId = R.id.closeImageId;
    public static final int collapseButtonId = R.id.collapseButtonId;
    public static final int collapsedCardId = R.id.collapsedCardId;
    public static final int column_chart = R.id.column_chart;
    public static final int copiesRecyclerId = R.id.copiesRecyclerId;
    public static final int copiesTextId = R.id.copiesTextId;
    public static final int countTextId = R.id.countTextId;
    public static final int dateField = R.id.dateField;
    public static final int dateRangeText = R.id.dateRangeText;
    public static final int dateText = R.id.dateText;
    public static final int defaultChartButtonId = R.id.defaultChartButtonId;
    public static final int detailRootLayoutId = R.id.detailRootLayoutId;
    public static final int detailsLayoutId = R.id.detailsLayoutId;
    public static final int dialogOkButtonId = R.id.dialogOkButtonId;
    public static final int dialogSeriesSpinnerId = R.id.dialogSeriesSpinnerId;
    public static final int dueDate = R.id.dueDate;
    public static final int editButton = R.id.editButton;
    public static final int editionTextId = R.id.editionTextId;
    public static final int errorIcon = R.id.errorIcon;
    public static final int errorViewId = R.id.errorViewId;
    public static final int expandButtonId = R.id.expandButtonId;
    public static final int filterContainer = R.id.filterContainer;
    public static final int filterIcon = R.id.filterIcon;
    public static final int filterLabelId = R.id.filterLabelId;
    public static final int filterRootLayoutId = R.id.filterRootLayoutId;
    public static final int filterTitle = R.id.filterTitle;
    public static final int fineText = R.id.fineText;
    public static final int firstButton = R.id.firstButton;
    public static final int graphContainerId = R.id.graphContainerId;
    public static final int gridItemLayout = R.id.gridItemLayout;
    public static final int gridViewId = R.id.gridViewId;
    public static final int headerAuthorTextId = R.id.headerAuthorTextId;
    public static final int headerEditionTextId = R.id.headerEditionTextId;
    public static final int headerIsbnTextId = R.id.headerIsbnTextId;
    public static final int headerPublisherTextId = R.id.headerPublisherTextId;
    public static final int headerTitleTextId = R.id.headerTitleTextId;
    public static final int helpMenuItemId = R.id.helpMenuItemId;
    public static final int isbnTextId = R.id.isbnTextId;
    public static final int issueButton = R.id.issueButton;
    public static final int issueCardId = R.id.issueCardId;
    public static final int issueDate = R.id.issueDate;
    public static final int itemAuthor = R.id.itemAuthor;
    public static final int itemCard = R.id.itemCard;
    public static final int itemDate = R.id.itemDate;
    public static final int itemStatus = R.id.itemStatus;
    public static final int itemTime = R.id.itemTime;
    public static final int itemTitle = R.id.itemTitle;
    public static final int loginButtonId = R.id.loginButtonId;
    public static final int messageText = R.id.messageText;
    public static final int noteText = R.id.noteText;
    public static final int passwordInputId = R.id.passwordInputId;
    public static final int pieChart = R.id.pieChart;
    public static final int previewButtonId = R.id.previewButtonId;
    public static final int previewLayout = R.id.previewLayout;
    public static final int publisherTextId = R.id.publisherTextId;
    public static final int publisherView = R.id.publisherView;
    public static final int recyclerBooks = R.id.recyclerBooks;
    public static final int remarkField = R.id.remarkField;
    public static final int remarksInput = R.id.remarksInput;
    public static final int reminderIcon = R.id.reminderIcon;
    public static final int removeButton = R.id.removeButton;
    public static final int reportsCardId = R.id.reportsCardId;
    public static final int resultCard = R.id.resultCard;
    public static final int saveButtonId = R.id.saveButtonId;
    public static final int scanButtonId = R.id.scanButtonId;
    public static final int scanImage = R.id.scanImage;
    public static final int searchButtonId = R.id.searchButtonId;
    public static final int searchIcon = R.id.searchIcon;
    public static final int searchInputId = R.id.searchInputId;
    public static final int secondButton = R.id.secondButton;
    public static final int secondaryPublisherTextId = R.id.secondaryPublisherTextId;
    public static final int seriesCodeText = R.id.seriesCodeText;
    public static final int seriesLayout = R.id.seriesLayout;
    public static final int seriesSpinner = R.id.seriesSpinner;
    public static final int seriesSpinnerId = R.id.seriesSpinnerId;
    public static final int statusBar = R.id.statusBar;
    public static final int statusIcon = R.id.statusIcon;
    public static final int subjectTextId = R.id.subjectTextId;
    public static final int submitButton = R.id.submitButton;
    public static final int summaryTextId = R.id.summaryTextId;
    public static final int swipeButton = R.id.swipeButton;
    public static final int textTitle = R.id.textTitle;
    public static final int titleText = R.id.titleText;
    public static final int titleTextId = R.id.titleTextId;
    public static final int titleView = R.id.titleView;
    public static final int usernameInputId = R.id.usernameInputId;
    public static final int verifyButtonId = R.id.verifyButtonId;
    public static final int voiceButtonId = R.id.voiceButtonId;
    public static final int yearSpinnerId = R.id.yearSpinnerId;
    /**
     * This group is listed in name order, which only helps reading, because lookups go by the
     * value.
     */
    public static final int yearTextId = R.id.yearTextId;
}
